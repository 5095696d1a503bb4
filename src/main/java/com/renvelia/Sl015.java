/*
 * Shared Sl000 helpers; prints a startup message when constructed.
 */
package com.renvelia;

public class Sl015 extends Sl000{
    
    public Sl015(){
        System.out.println("INICIANDO SL015");
    }
}
