package exemplo;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;

/**
 * Does JasperReports' part: compiles examples/relatorio.jrxml, fills it on a Connector/J
 * connection to MariaDB and writes target/relatorio.pdf.
 */
public class Exemplo {

    /** The system property jdbc.url points at the database; by default the local test database. */
    public static final String URL = System.getProperty("jdbc.url",
            "jdbc:mysql://127.0.0.1:3306/test?user=root&useSSL=false&characterEncoding=UTF-8");

    public static JasperPrint preenche(Connection con, Map<String, Object> parametros) throws JRException {
        return JasperFillManager.fillReport(
                JasperCompileManager.compileReport("examples/relatorio.jrxml"), parametros, con);
    }

    public static void main(String[] args) throws Exception {
        try (Connection con = DriverManager.getConnection(URL)) {
            JasperExportManager.exportReportToPdfFile(preenche(con, new HashMap<>()), "target/relatorio.pdf");
        }
        System.out.println("Relatório gravado em target/relatorio.pdf");
    }
}
