/*
 * Supplies JasperReports scriptlet helpers: footer text and single-row queries through the
 * report's REPORT_CONNECTION parameter, bank-code-to-logo paths, currency formatting, and
 * arithmetic on "MM/YYYY" period strings. getUltimoDiaPeriodo builds on getPeriodoSeguinte, and
 * the other scriptlets in the package extend this class to reuse these methods.
 */
package com.renvelia;

import com.mysql.jdbc.Connection;

import java.sql.ResultSet;
import java.sql.Statement;
import java.text.NumberFormat;
import java.util.Calendar;

import net.sf.jasperreports.engine.JRDefaultScriptlet;

public class Sl000 extends JRDefaultScriptlet {

    /**
     * Replaced with a fresh instance on each getUltimoDiaPeriodo call, so it holds the last date
     * that method computed.
     */
    Calendar c;

    public Sl000() {
    }
    
        /**
         * Joins the condominium's two footer columns with a newline; any failure, including a null
         * from executaQuery, ends in an empty string.
         */
        public String getRodape(int condominio) {
        try {
            ResultSet rs = executaQuery("select * from condominios where condominios=" + condominio);
            String r = rs.getString("rodape1") + "\n";
            r = r.concat(rs.getString("rodape2"));
            return r;
        } catch (Exception e) {
            return "";
        }
        
    }

    /**
     * Moves to the first row before returning, so callers read columns without calling next
     * themselves; on any exception it prints the stack trace and returns null.
     */
    public ResultSet executaQuery(String sql) {
        try {
            Connection con = (Connection) (this.getParameterValue("REPORT_CONNECTION"));
            Statement stmt = con.createStatement();

            ResultSet rs = stmt.executeQuery(sql);
            // For an empty result, the caller's later column reads throw, and getRodape turns that
            // into an empty string.
            rs.next();

            return rs;
        } catch (Exception e) {
        e.printStackTrace();
        return null;
    }
    }
    
    /**
     * Codes are compared as whole strings, so "1" does not match "001" and gets the default logo.
     */
    public String getLogoBanco(String idbanco) {
        switch (idbanco) {
            case "341":
                return "/dados/report/bureauweb/itau.png";
            case "104":
                return "/dados/report/bureauweb/cef.png";
            case "001":
                return "/dados/report/bureauweb/bb.png";
            default:
                return "/dados/report/bureauweb/logo.png";
        }
    }

    /**
     * Uses the JVM default locale's currency format, falling back to the plain double text if
     * formatting throws.
     */
    public String formataMoeda(double vlr) {
        try {
            NumberFormat nf = NumberFormat.getCurrencyInstance();
            return nf.format(vlr);
        } catch (Exception e) {
            return Double.toString(vlr);
        }
    }

    /**
     * Returns the period's last day as "YYYY-M-D" without zero padding, e.g. "02/2024" → "03/2024"
     * → 1 March 2024 minus one day → "2024-2-29".
     */
    public String getUltimoDiaPeriodo(String periodo) {
        c = Calendar.getInstance();
        String ps = getPeriodoSeguinte(periodo);
        String[] partes = ps.split("/");
        // primeiro dia do periodo seguinte, menos um dia
        c.set(Calendar.YEAR, Integer.valueOf(partes[1]));
        // Calendar months are zero-based, hence the minus one.
        c.set(Calendar.MONTH, Integer.valueOf(partes[0]) - 1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.DAY_OF_MONTH, -1);
        // Adds one to turn the zero-based month back into a calendar month number.
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns the text before the first slash unchanged, so "05/2013" gives "05".
     */
    public String getPeriodoMes(String p) {
        String[] partes = p.split("/");
        String mes = partes[0];
        return mes;
    }

    /**
     * Steps back one month, wrapping January to December of the previous year and zero-padding
     * single-digit months: "01/2013" → "12/2012", "11/2013" → "10/2013".
     */
    public String getPeriodoAnterior(String pa) {
        String periodo = "";
        String[] partes = pa.split("/");
        Integer ano = Integer.valueOf(partes[1]);
        Integer mes = Integer.valueOf(partes[0]);
        mes = mes - 1;
        if (mes < 1) {
            mes = 12;
            ano = ano - 1;
        }
        if (mes < 10) {
            periodo = "0".concat(mes.toString()).concat("/" + ano.toString());
        } else {
            periodo = mes.toString().concat("/" + ano.toString());
        }
        return periodo;
    }

    /**
     * Wraps December to January of the next year: "12/2013" → "01/2014", "08/2013" → "09/2013";
     * input without a slash and two numeric parts throws.
     */
    public String getPeriodoSeguinte(String pa) {
        String periodo = "";
        String[] partes = pa.split("/");
        Integer ano = Integer.valueOf(partes[1]);
        Integer mes = Integer.valueOf(partes[0]);
        mes = mes + 1;
        if (mes > 12) {
            mes = 1;
            ano = ano + 1;
        }
        if (mes < 10) {
            periodo = "0".concat(mes.toString()).concat("/" + ano.toString());
        } else {
            periodo = mes.toString().concat("/" + ano.toString());
        }
        return periodo;
    }
}
