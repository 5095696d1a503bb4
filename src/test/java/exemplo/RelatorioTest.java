/*
 * Fills the example report against a database the test loads itself, then checks the texts that
 * the scriptlet methods put in the report's keyed fields. The schema and data scripts run once, on
 * a single shared connection, before any test, so every test reads the same rows. Each test passes
 * its parameter pairs to preenche, which collects the printed texts by element key.
 */
package exemplo;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The scriptlet methods that read the database, as JasperReports runs them while it fills the example report. */
public class RelatorioTest {

    private static Connection con;

    @BeforeClass
    public static void carregaDados() throws Exception {
        con = DriverManager.getConnection(Exemplo.URL);
        for (String arquivo : asList("src/main/resources/schema.sql", "examples/dados.sql")) {
            String sql = new String(Files.readAllBytes(Paths.get(arquivo)), StandardCharsets.UTF_8);
            try (Statement st = con.createStatement()) {
                // Each script is cut at every semicolon and each piece runs as its own statement,
                // so a semicolon inside a quoted value would cut that statement in two.
                for (String comando : sql.split(";")) {
                    // Skips the blank text after the last semicolon and between empty statements.
                    if (!comando.trim().isEmpty()) {
                        st.execute(comando);
                    }
                }
            }
        }
    }

    @AfterClass
    public static void fecha() throws Exception {
        con.close();
    }

    /** Fills the report with these parameter names and values; gives each keyed field's texts. */
    private static Map<String, List<String>> preenche(Object... parametros) throws Exception {
        Map<String, Object> p = new HashMap<>();
        // Arguments come in name, value pairs: preenche("ACORDO", 2) sets parameter ACORDO to 2.
        // An odd count fails on the missing value.
        for (int i = 0; i < parametros.length; i += 2) {
            p.put((String) parametros[i], parametros[i + 1]);
        }
        Map<String, List<String>> campos = new HashMap<>();
        // Exemplo.preenche compiles the .jrxml again on every call before filling it.
        for (JRPrintPage pagina : Exemplo.preenche(con, p).getPages()) {
            for (JRPrintElement e : pagina.getElements()) {
                if (e.getKey() != null) {
                    // Every keyed element is taken to be text. A key repeated on several detail
                    // rows gathers one entry per row, in page and element order, as the
                    // three-entry lists below show.
                    campos.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(((JRPrintText) e).getFullText());
                }
            }
        }
        return campos;
    }

    @Test
    public void valoresDoCondominio() throws Exception {
        Map<String, List<String>> c = preenche();
        assertEquals(singletonList("Condomínio Edifício Aurora\nRua das Flores, 100 - São Paulo"), c.get("getRodape"));
        assertEquals(singletonList("Maria Souza"), c.get("getNomeSindico"));
        assertEquals(singletonList("3"), c.get("executaQuery"));
        // 1000 + 150 - 30 of 05/2013; the other condominium's 900 is left out
        assertEquals(singletonList("1120.0"), c.get("getSaldoFinal"));
        assertEquals(singletonList("4 PARCELAS FIXAS COM BOLETO, no valor de R$\u00a0300,00"), c.get("getFormaPagamento"));
        assertEquals(asList("1.000,00", "0,00", "0,00"), c.get("getSaldo"));
        assertEquals(asList("1.100,00", "1.120,00", "1.040,00"), c.get("CalculaSaldo"));
    }

    @Test
    public void semLinhasNemConsultaValida() throws Exception {
        // With ids that match no rows and a query on a table that does not exist, the fill still
        // completes and these fields print empty.
        Map<String, List<String>> c = preenche("CONDOMINIO", 99, "ACORDO", 99, "CONSULTA", "select * from nao_existe");
        assertEquals(singletonList(""), c.get("getRodape"));
        assertEquals(singletonList(""), c.get("getNomeSindico"));
        assertEquals(singletonList(""), c.get("executaQuery"));
        assertEquals(singletonList("1000.0"), c.get("getSaldoFinal"));
        assertEquals(singletonList(""), c.get("getFormaPagamento"));
    }

    @Test
    public void outroTipoDeAcordoVemComoGravado() throws Exception {
        // Agreement 2 expects the text alone, without the "no valor de" amount seen with the
        // default parameters.
        assertEquals(singletonList("PAGAMENTO À VISTA"), preenche("ACORDO", 2).get("getFormaPagamento"));
    }
}
