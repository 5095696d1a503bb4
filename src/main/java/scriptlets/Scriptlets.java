/*
 * Prints the twelve periods Sl030 yields from "05/2013", running through "04/2014".
 */
package scriptlets;

import com.renvelia.Sl030;

public class Scriptlets {

    public static void main(String[] args) {

        Sl030 s = new Sl030();
        
        String p = "05/2013";

        for (int i = 0; i < 12; i++) {
           System.out.println(s.getProximoPeriodo(p));
        }
    }
}
