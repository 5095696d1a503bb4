/*
 * Scriptlet for agreement documents: reads payment terms and the condominium's manager name
 * through the report connection, writes amounts in words with Stella's FormatoDeReal converter,
 * formats dates with Portuguese month names, and keeps a running balance across calls. Both
 * database helpers return an empty string on any failure and close their statement in finally.
 */
package com.renvelia;

import br.com.caelum.stella.inwords.FormatoDeReal;
import br.com.caelum.stella.inwords.NumericToWordsConverter;

import com.mysql.jdbc.Connection;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Sl029 extends Sl000 {

    private int contador = 0;
    private double memoria;

    public Sl029 () {
        System.out.println("INICIANDO SL029");
    }
    
    /**
     * Returns the agreement type as stored, except for "PARCELAS FIXAS COM BOLETO", which becomes
     * the installment count, the type and the per-installment value, e.g. total 1200 over 3 gives
     * "3 PARCELAS FIXAS COM BOLETO, no valor de " plus formataMoeda(400).
     */
    public String getFormaPagamento(int acordo) {
        Statement stmt = null;
        try {
            Connection con = (Connection) (this.getParameterValue("REPORT_CONNECTION"));
            String txt = "";
            
            stmt = con.createStatement();

            ResultSet rs = stmt.executeQuery("select * from acordo where acordo=" + acordo);
            rs.next();
            String tipo = rs.getString("tipoacordo");
            if (!tipo.equals("PARCELAS FIXAS COM BOLETO")) {
                return tipo;
            }
            else{
                int n = rs.getInt("numparcelas");
                // This is double division, so zero installments yields Infinity (or NaN for a zero
                // total) instead of throwing.
                double vp = rs.getDouble("valortotal")/n;
                txt =  n + " " + tipo + ", no valor de " + formataMoeda(vp);
                return txt;
            }

        } catch (Exception e) {
            return "";
        } finally {
            try { if (stmt != null) stmt.close(); } catch (Exception e) { }
        }
        
    }

    /**
     * Makes two lookups on one Statement, from condominium to manager id and then from id to name;
     * running the second query closes the first ResultSet, so sindico is read before it.
     */
    public String getNomeSindico(int condominio) {
        Statement stmt = null;
        try {
            Connection con = (Connection) (this.getParameterValue("REPORT_CONNECTION"));
            stmt = con.createStatement();

            ResultSet rs = stmt.executeQuery("select sindicos from condominios where condominios=" + condominio);
            rs.next();
            int sindico = rs.getInt("sindicos");

            rs = stmt.executeQuery("select * from sindicos where sindicos=" + sindico);
            rs.next();
            String nome = rs.getString("nome");

            return nome;
        } catch (Exception e) {
            return "";
        } finally {
            try { if (stmt != null) stmt.close(); } catch (Exception e) { }
        }


    }

    public String porExtenso(double v) {
        System.out.println("CONVERTENDO " + v);
        NumericToWordsConverter converter = new NumericToWordsConverter(new FormatoDeReal());
        String extenso = converter.toWords(v);

        System.out.println(extenso);
        return extenso;
    }

    /**
     * A null date means today; the month text comes from meses indexed by the zero-based
     * Calendar.MONTH, e.g. 5 March 2024 → "5 de Março de 2024".
     */
    public String dataPorExtenso(Date d) {
        Calendar c = Calendar.getInstance(Locale.FRANCE);

        if (d == null) {
            c.setTime(new Date());
        } else {
            c.setTime(d);
        }

        String[] meses = {"Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho", "Agosto", "Setembro", "Outubro", "Novembro", "Dezembro"};
        String de = String.valueOf(c.get(Calendar.DATE)) + " de " + meses[c.get(Calendar.MONTH)] + " de " + String.valueOf(c.get(Calendar.YEAR));
        return de;
    }

    /**
     * Inserts nome into a fixed commitment phrase that ends with ", e ".
     */
    public String getTermoCompromisso(String nome, String nomecondominio) {
        String t = "E por estarem assim compromissados" + ", " + nome + ", e " + "";
        return t;
    }

    /**
     * The first call returns si+cr-de; later calls use the previous result in place of si, e.g.
     * (100,50,20) → 130, then (999,10,5) → 135.
     */
    public double CalculaSaldo(double si, double cr, double de) {
        double r;
        if (contador == 0) {
            r = si + cr - de;
            memoria = r;
        } else {
            r = memoria + cr - de;
            memoria = r;
        }
        contador++;
        return r;

    }

    public String getTeste() {
        return "DAVIDSU";
    }
}
