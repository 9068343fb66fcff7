/*
 * Renders, without a JSP page, what a page calling the theme name tag and the upload-form dropdown
 * tag would produce. It copies the theme parameters into request attributes, and into the session
 * when asked. It then builds one buffered PageContext and runs the theme tag with a body that
 * prints the themeName and themeContext page attributes. Last, it runs the dropdown tag inside a
 * table. Both tag handlers share that PageContext, so everything they write goes into the same
 * buffered response.
 */
package example;

import com.jscape.inet.mft.subsystems.transport.http.uploadforms.DropdownElement;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspFragment;

import org.apache.jsp.tag.web.theme.name_tag;
import org.apache.jsp.tag.web.uploadform.dropdown_tag;

/**
 * An example that plays the page calling the theme name tag and the upload-form dropdown tag.
 * The request parameters theme and themeContext, and sessionTheme for the session, give the
 * theme; name, label, value (repeated) and required give the dropdown.
 */
public class TagExampleServlet extends HttpServlet {
    /** The attribute names that the theme name tag stores as themeNameKey and themeContextKey. */
    private static final String THEME_NAME = "com.jscape.inet.mft.web.Theme.THEME_NAME";
    private static final String CONTEXT_PATH = "com.jscape.inet.mft.web.Theme.CONTEXT_PATH";

    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // A missing parameter stores null, which removes any request attribute of that name; the
        // theme tag is then left with the session value alone.
        request.setAttribute(THEME_NAME, request.getParameter("theme"));
        request.setAttribute(CONTEXT_PATH, request.getParameter("themeContext"));
        if (request.getParameter("sessionTheme") != null) {
            request.getSession().setAttribute(THEME_NAME, request.getParameter("sessionTheme"));
        }
        String[] values = request.getParameterValues("value");
        // With no value parameters the dropdown gets an empty list rather than null, and renders a
        // select without options.
        List<String> valueList = values == null ? Collections.<String>emptyList() : Arrays.asList(values);

        response.setContentType("text/html;charset=UTF-8");
        JspFactory factory = JspFactory.getDefaultFactory();
        // The arguments give no error page, require a session, and use an 8192-byte buffer that
        // flushes itself when full.
        final PageContext pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
        try {
            name_tag theme = new name_tag();
            theme.setJspContext(pageContext);
            theme.setJspBody(new JspFragment() {
                // A null writer means the page's current output, as with invoke(null), so the body
                // lands in the page either way.
                public void invoke(Writer out) throws IOException {
                    (out == null ? pageContext.getOut() : out).write("<p>" + pageContext.getAttribute("themeName")
                            + " " + pageContext.getAttribute("themeContext") + "</p>");
                }

                public JspContext getJspContext() {
                    return pageContext;
                }
            });
            theme.doTag();

            dropdown_tag dropdown = new dropdown_tag();
            dropdown.setJspContext(pageContext);
            // Only the exact text true makes the field required; a missing parameter or TRUE gives
            // false.
            dropdown.setElement(new DropdownElement(request.getParameter("name"), request.getParameter("label"),
                    valueList, "true".equals(request.getParameter("required"))));
            // The tests expect the dropdown to write a table row, so it is wrapped in a table
            // here.
            pageContext.getOut().write("<table>");
            dropdown.doTag();
            pageContext.getOut().write("</table>");
        } catch (JspException e) {
            // doGet may throw only servlet and I/O exceptions, so tag failures are wrapped.
            throw new ServletException(e);
        } finally {
            // Runs even when a tag throws, so the page context always goes back to the factory.
            factory.releasePageContext(pageContext);
        }
    }
}
