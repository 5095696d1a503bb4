/*
 * Adds balance helpers to the shared scriptlet. getSaldo passes the opening balance through only
 * on its first call. getSaldoFinal adds a period's summed credits and subtracts its summed debits
 * from the financeiro table to a given starting balance.
 */
package com.renvelia;

import com.mysql.jdbc.Connection;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class Sl013 extends Sl000{
    
    /**
     * Counts getSaldo calls on this scriptlet instance.
     */
    private int contador = 0;
    private double saldo;
    
    /**
     * First call returns si and every later call returns 0.0, e.g. 500, then 0, 0.
     */
    public double getSaldo(double si){
        if (contador==0) {
            saldo = si;            
        }
        else{
            saldo=0.0;
        }
        contador++;
        return saldo;
    }
    
    /**
     * Example: si 100, credits 50, debits 30 gives 120; if the period has no rows, the SQL sums
     * are NULL and getDouble reads them as 0; any exception returns 0.
     */
    public double getSaldoFinal(double si, String periodo, int condominio) {
        try {
            Connection con = (Connection) (this.getParameterValue("REPORT_CONNECTION"));
            Statement stmt = null;
            try {
                PreparedStatement pstmt = con.prepareStatement("select sum(credito) tc, sum(debito) td from financeiro where periodo=? and condominios="+condominio);
                stmt = pstmt;
                pstmt.setString(1, periodo);
                ResultSet rs = pstmt.executeQuery();
                rs.next();
                double tc = rs.getDouble("tc");
                double td = rs.getDouble("td");
                double sl = si+tc-td;
                return sl;
            } catch (SQLException e) {

            } finally {
                if (stmt != null) {
                    stmt.close();
                }
            }

        } catch (Exception e) {
            return 0;
        }

        return 0;
    }
    

    
}
