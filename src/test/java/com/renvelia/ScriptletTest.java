/*
 * Calls the pure methods of Sl000, Sl029 and Sl030 directly and compares each result with a fixed
 * value. Sl029 and Sl030 carry state from one call to the next, so within a test the order of the
 * calls sets the expected values.
 */
package com.renvelia;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

/** The scriptlet methods that need no database, called directly. */
public class ScriptletTest {

    /**
     * JUnit 4 builds a new test instance for every test method, so no Sl000 state carries over
     * between tests.
     */
    private final Sl000 sl000 = new Sl000();

    @Test
    public void logoDoBanco() {
        assertEquals("/dados/report/bureauweb/itau.png", sl000.getLogoBanco("341"));
        assertEquals("/dados/report/bureauweb/logo.png", sl000.getLogoBanco("1"));
    }

    @Test
    public void moedaEmReais() {
        assertEquals("R$\u00a01.234,50", sl000.formataMoeda(1234.5));
    }

    @Test
    public void ultimoDiaEMesDoPeriodo() {
        // 2024 is a leap year, so February ends on the 29th; the month comes back without a
        // leading zero.
        assertEquals("2024-2-29", sl000.getUltimoDiaPeriodo("02/2024"));
        assertEquals("07", sl000.getPeriodoMes("07/2013"));
    }

    @Test
    public void periodoAnteriorESeguinte() {
        assertEquals("12/2012", sl000.getPeriodoAnterior("01/2013"));
        assertEquals("09/2013", sl000.getPeriodoAnterior("10/2013"));
        assertEquals("01/2014", sl000.getPeriodoSeguinte("12/2013"));
        assertEquals("10/2013", sl000.getPeriodoSeguinte("09/2013"));
    }

    @Test
    public void saldoDoSl029Encadeia() {
        Sl029 s = new Sl029();
        // 100 + 50 - 30 = 120; the second call starts from that 120, so 120 + 10 - 5 = 125 and its
        // 999 is not used.
        assertEquals(120.0, s.CalculaSaldo(100, 50, 30), 0);
        assertEquals(125.0, s.CalculaSaldo(999, 10, 5), 0);
    }

    @Test
    public void textosDoSl029() {
        Sl029 s = new Sl029();
        assertEquals("um mil e cento e vinte reais", s.porExtenso(1120));
        // Calendar months start at zero, so 2 is March.
        assertEquals("5 de Março de 2013", s.dataPorExtenso(new GregorianCalendar(2013, 2, 5).getTime()));
        assertEquals(s.dataPorExtenso(new java.util.Date()), s.dataPorExtenso(null));
        assertEquals("E por estarem assim compromissados, Maria Souza, e ", s.getTermoCompromisso("Maria Souza", "Aurora"));
    }

    @Test
    public void trezePeriodosEVolta() {
        Sl030 s = new Sl030();
        List<String> periodos = new ArrayList<>();
        // Only the first call's period is used. Each later call moves one month past the last
        // result, and the thirteenth call, after 05/2014, comes back to 05/2013.
        periodos.add(s.getProximoPeriodo("05/2013"));
        for (int i = 0; i < 13; i++) {
            periodos.add(s.getProximoPeriodo("01/2000"));
        }
        assertEquals(asList("05/2013", "06/2013", "07/2013", "08/2013", "09/2013", "10/2013", "11/2013", "12/2013",
                "01/2014", "02/2014", "03/2014", "04/2014", "05/2014", "05/2013"), periodos);
    }
}
