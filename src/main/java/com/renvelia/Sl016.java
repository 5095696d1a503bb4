/*
 * Keeps a running balance across calls: CalculaSaldo starts from the opening balance once, then
 * carries each result forward into the next call.
 */
package com.renvelia;

public class Sl016 extends Sl000 {

    private int contador = 0;
    private double memoria;
    
    public double CalculaSaldo(double si, double cr, double de){
        double r;
        if (contador==0) {
            r = si+cr-de;
            memoria=r;
        }
        else{
            r = memoria+cr-de;
            memoria = r;
        }
        contador++;
        return r;
        
    }
    
    public String getTeste(){
        return "DAVIDSU";
    }
}
