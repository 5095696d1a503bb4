/*
 * Shared Sl000 helpers; prints a startup message when constructed.
 */
package com.renvelia;

public class Sl021 extends Sl000{
    
    public Sl021(){
        System.out.println("INICIANDO SL021");
    }
    
}
