/*
 * Calls the example servlet through the shared test server and checks the theme line and dropdown
 * markup it writes.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;

import org.junit.Test;

import webapp.TestServer;

public class TagExampleServletTest {

    @Test
    public void themeComesFromRequest() throws Exception {
        assertTrue(TestServer.get("/example/tags?theme=blue&themeContext=/blue").startsWith("<p>blue /blue</p><table>"));
    }

    @Test
    public void themeComesFromSessionWhenRequestHasNoneAndRequestWins() throws Exception {
        // The first response creates the session that holds the theme.
        HttpURLConnection first = TestServer.open("/example/tags?sessionTheme=dark");
        assertTrue(TestServer.read(first).startsWith("<p>dark </p>"));
        // Keeps only name=value from the Set-Cookie header, dropping attributes such as Path.
        String cookie = first.getHeaderField("Set-Cookie").split(";")[0];

        HttpURLConnection second = TestServer.open("/example/tags");
        second.setRequestProperty("Cookie", cookie);
        // With the session cookie and no theme parameter, the stored session theme is shown.
        assertTrue(TestServer.read(second).startsWith("<p>dark </p>"));

        HttpURLConnection third = TestServer.open("/example/tags?theme=blue");
        third.setRequestProperty("Cookie", cookie);
        // A theme parameter takes precedence over the session value.
        assertTrue(TestServer.read(third).startsWith("<p>blue </p>"));
    }

    @Test
    public void noThemeGivesEmptyValues() throws Exception {
        // The theme tag must set empty values here, or the servlet's concatenation would print
        // null.
        assertTrue(TestServer.get("/example/tags").startsWith("<p> </p>"));
    }

    @Test
    public void dropdownPreselectsFirstValue() throws Exception {
        // No selected value is given, yet the first option is expected to be marked; required=true
        // adds both the label class and the required attribute.
        assertEquals("<p> </p><table><tr><td><label for=\"colour\" class=\"required\">Colour</label></td>"
                + "<td><select name=\"colour\" id=\"colour\" required><option value=\"red\" selected>red</option>"
                + "<option value=\"green\">green</option></select></td></tr></table>",
                TestServer.get("/example/tags?name=colour&label=Colour&value=red&value=green&required=true"));
    }

    @Test
    public void dropdownWithoutValuesSelectsNothing() throws Exception {
        assertTrue(TestServer.get("/example/tags?name=colour&label=Colour")
                .endsWith("<td><select name=\"colour\" id=\"colour\"></select></td></tr></table>"));
    }

    @Test
    public void emptyLabelFallsBackToName() throws Exception {
        // An empty label is expected to be replaced by the field name.
        assertTrue(TestServer.get("/example/tags?name=colour&label=&value=red")
                .contains("<label for=\"colour\">colour</label>"));
    }
}
