/*
 * Runs Scriptlets.main with standard output captured and checks that it prints a start line and
 * then twelve consecutive periods from 05/2013.
 */
package scriptlets;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ScriptletsTest {

    @Test
    public void imprimeDozePeriodos() {
        PrintStream out = System.out;
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        System.setOut(new PrintStream(saida));
        try {
            Scriptlets.main(new String[0]);
        } finally {
            // Restored in finally so that a failing main does not leave other tests writing into
            // the buffer.
            System.setOut(out);
        }
        assertEquals(asList("INICIANDO SL030", "05/2013", "06/2013", "07/2013", "08/2013", "09/2013", "10/2013",
                "11/2013", "12/2013", "01/2014", "02/2014", "03/2014", "04/2014"), asList(saida.toString().split("\\R")));
    }
}
