/*
 * Returns thirteen consecutive periods in rotation, built once from the first period it is given.
 */
package com.renvelia;

import java.util.ArrayList;

public class Sl030 extends Sl000{
    
    private int contador = 0;
    private ArrayList<String> periodos;
    
    public Sl030(){
        System.out.println("INICIANDO SL030");
    }

    
    
    
    /**
     * The first call builds the list and returns index 0; later calls return indices 1 through 12,
     * then wrap to 0, ignoring new arguments: "05/2013", "06/2013" … "05/2014", "05/2013".
     */
    public String getProximoPeriodo(String periodoinicial){
        String ps;
        contador++;
        if (contador>12) {
            contador = 0;
        }
        
        if (periodos==null) {
            periodos=new ArrayList<>();
            periodos.add(periodoinicial);
            ps=periodoinicial;
            for (int i = 0; i < 12; i++) {
                ps=getPeriodoSeguinte(ps);
                periodos.add(ps);
            }
            contador = 0;
        }
        return periodos.get(contador);
    }

    
}
