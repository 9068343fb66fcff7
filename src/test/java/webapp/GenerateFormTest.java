/*
 * Requests the PGP and SSH key-generation forms through the embedded server and checks their
 * rendered markup. A ForwardServlet, registered once before the tests, lets a test put a
 * ResponseResult in the request before forwarding to a form, or forward straight to a JSP. The
 * checks cover echoed and escaped values, the per-request challenge, the file-type select, and the
 * success and error banner.
 */
package webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.jscape.inet.mft.transport.web.common.ResponseResult;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.mortbay.jetty.servlet.ServletHolder;

public class GenerateFormTest {
    /**
     * The paths the tests request, mapped in the webapp to the key-generation forms.
     */
    private static final String PGP = "/account/admin/keymanager/pgp/generate-form";
    private static final String SSH = "/account/admin/keymanager/ssh/generate-form";

    /** Forwards to the path in to, with the ResponseResult that success and message give. */
    public static class ForwardServlet extends HttpServlet {
        protected void doGet(HttpServletRequest request, HttpServletResponse response)
                throws ServletException, IOException {
            // Without a message no ResponseResult is set, so the responseResult tag writes
            // nothing.
            if (request.getParameter("message") != null) {
                request.setAttribute("responseResult", new ResponseResult(
                        Boolean.parseBoolean(request.getParameter("success")), request.getParameter("message")));
            }
            // The target comes from the to parameter, so a test can reach a form path or a JSP
            // directly.
            request.getRequestDispatcher(request.getParameter("to")).forward(request, response);
        }
    }

    @BeforeClass
    public static void addForwardServlet() throws Exception {
        // Registering the servlet here also starts the shared server when no earlier test has.
        TestServer.context().addServlet(new ServletHolder(new ForwardServlet()), "/test/forward");
    }

    @Test
    public void pgpFormShowsTitledFormWithEchoedValues() throws Exception {
        String page = TestServer.get(PGP + "?realname=Ann&email=ann@example.org");
        assertTrue(page.contains("<title>Generate PGP Key</title>"));
        assertTrue(page.contains("<form method=\"post\" action=\"GeneratePgpKey\">"));
        // The challenge is a random UUID string: 36 characters of hex digits and hyphens.
        assertTrue(page.matches("(?s).*<input type=\"hidden\" name=\"c\" id=\"c\" value=\"[0-9a-f-]{36}\">.*"));
        assertTrue(page.contains("<input type=\"hidden\" name=\"generatepgpkey\" id=\"generatepgpkey\" value=\"true\">"));
        assertTrue(page.contains("<label for=\"realname\" class=\"required\">Real name</label></td>"
                + "<td><input type=\"text\" name=\"realname\" id=\"realname\" value=\"Ann\" required>"));
        // The email field is sensitive, so it gets autocomplete off rather than required.
        assertTrue(page.contains("<input type=\"text\" name=\"email\" id=\"email\" value=\"ann@example.org\" autocomplete=\"off\">"));
        // The password field has a limit of 50 and echoes no value.
        assertTrue(page.contains("<input type=\"password\" name=\"filepwd\" id=\"filepwd\" maxlength=\"50\">"));
        assertTrue(page.contains("<label for=\"confirmpwd\">Confirm password</label>"));
        assertTrue(page.contains("<link rel=\"stylesheet\" type=\"text/css\" href=\"/css/account.css\">"));
        // The CRLF and spaces are literal whitespace from the JSP between the table and the
        // closing form tag.
        assertTrue(page.endsWith("</table>\r\n        </form></body></html>"));
    }

    @Test
    public void sshFormListsFormatsWithPemSelectedUnlessNamed() throws Exception {
        // The file formats come from the keyFileFormats init-param, split at commas; PEM is marked
        // when no filetype is given.
        String page = TestServer.get(SSH);
        assertTrue(page.contains("<title>Generate Key Pair</title>"));
        assertTrue(page.contains("<input type=\"hidden\" name=\"generatesshkey\" id=\"generatesshkey\" value=\"true\">"));
        // The file-type select sits in a plain label cell, so its label has no for attribute.
        assertTrue(page.contains("<label class=\"required\">File type</label></td>\r\n                    <td>"
                + "<select name=\"filetype\" id=\"filetype\"><option value=\"PEM\" selected>PEM</option>"
                + "<option value=\"OpenSSH\">OpenSSH</option><option value=\"PuTTY\">PuTTY</option></select>"));
        // The key-type select is required but has no options.
        assertTrue(page.contains("<label for=\"keytype\" class=\"required\">Key type</label></td>"
                + "<td><select name=\"keytype\" id=\"keytype\" required></select>"));

        // A filetype parameter moves the selection to the named format.
        page = TestServer.get(SSH + "?filetype=PuTTY");
        assertTrue(page.contains("<option value=\"PEM\">PEM</option><option value=\"OpenSSH\">OpenSSH</option>"
                + "<option value=\"PuTTY\" selected>PuTTY</option>"));
    }

    @Test
    public void echoedTextIsEscaped() throws Exception {
        String page = TestServer.get(PGP + "?realname=%22%3E%3Cb%3E");
        // escapeXml turns the quote into &#034; and the angle brackets into entities, so the input
        // cannot close the attribute.
        assertTrue(page.contains("name=\"realname\" id=\"realname\" value=\"&#034;&gt;&lt;b&gt;\""));
        assertFalse(page.contains("<b>"));
    }

    @Test
    public void eachRequestGetsItsOwnChallenge() throws Exception {
        // Each GET builds a new ViewHelper, so two requests get different challenges.
        assertNotEquals(challenge(TestServer.get(PGP)), challenge(TestServer.get(PGP)));
    }

    @Test
    public void responseResultIsShownAsSuccessOrError() throws Exception {
        // Success gives the success class, and the message is escaped; the banner follows the
        // noscript notice and precedes the form.
        assertTrue(TestServer.get("/test/forward?to=" + PGP + "&success=true&message=Key+%3Cmade%3E")
                .contains("<noscript><div class=\"js-enable\">Please enable JavaScript to use this page.</div></noscript>"
                        + "<div class=\"success\">Key &lt;made&gt;</div><form"));
        assertTrue(TestServer.get("/test/forward?to=" + PGP + "&success=false&message=Failed")
                .contains("<div class=\"error\">Failed</div><form"));
        assertFalse(TestServer.get(PGP).contains("<div class=\"success\">"));
    }

    @Test
    public void pageWithoutViewHelperFails() throws Exception {
        // Reaching the JSP without KeyManagerServlet leaves viewHelper unset, and the page is
        // expected to fail with status 500.
        assertEquals(500, TestServer.open("/test/forward?to=/WEB-INF/jsp/account/admin/keymanager/pgp/generate-form.jsp").getResponseCode());
    }

    private static String challenge(String page) {
        // Captures the hidden c field's value up to the closing quote.
        Matcher matcher = Pattern.compile("name=\"c\" id=\"c\" value=\"([^\"]+)\"").matcher(page);
        assertTrue(matcher.find());
        return matcher.group(1);
    }
}
