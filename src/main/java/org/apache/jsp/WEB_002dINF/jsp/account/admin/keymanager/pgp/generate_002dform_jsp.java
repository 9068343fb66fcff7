/*
 * Renders an admin page with a form for generating a PGP key: a title, a head with a stylesheet
 * and a framing script, a notice for browsers without JavaScript, the result of the previous
 * request, and a form posting to GeneratePgpKey. _jspService checks that a viewHelper bean sits in
 * request scope, renders the title into a buffer, and hands it to page_tag with two fragments, one
 * for the head and one for the body. Every fragment is a GenerateFormJspHelper whose discriminator
 * picks the invokeN method that runs. The fmt:message and c:url handlers come from two pools that
 * _jspInit creates and _jspDestroy releases, so _jspInit must run before any request.
 */
package org.apache.jsp.WEB_002dINF.jsp.account.admin.keymanager.pgp;

import com.jscape.inet.mft.subsystems.authentication.keystore.web.ViewHelper;
import com.jscape.inet.mft.transport.web.common.ResponseResult;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspFragmentHelper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.jsp.tag.web.form_tag;
import org.apache.jsp.tag.web.input_tag;
import org.apache.jsp.tag.web.page_tag;
import org.apache.jsp.tag.web.responseResult_tag;
import org.apache.jsp.tag.web.select_tag;
import org.apache.jsp.tag.web.style_tag;
import org.apache.taglibs.standard.tag.rt.core.UrlTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;

/**
 * Servlet for this one page: HttpJspBase sends each request to _jspService, and JspSourceDependent
 * lets the container ask which included fragments and tag files the page is built from, so it can
 * tell when any of them changes.
 */
public final class generate_002dform_jsp extends HttpJspBase implements JspSourceDependent {
    /**
     * Shared factory that supplies the PageContext at the start of each request and takes it back
     * in the finally block.
     */
    private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    /**
     * Initial capacity 15 matches the fifteen paths the static block adds.
     */
    private static Vector _jspx_dependants = new Vector(15);

    static {
        _jspx_dependants.add("/WEB-INF/jspf/version.jspf");
        _jspx_dependants.add("/WEB-INF/jspf/meta.jspf");
        _jspx_dependants.add("/WEB-INF/jspf/favicon.jspf");
        _jspx_dependants.add("/WEB-INF/jspf/js-enable.jspf");
        _jspx_dependants.add("/WEB-INF/tags/page.tag");
        _jspx_dependants.add("/WEB-INF/tags/style.tag");
        _jspx_dependants.add("/WEB-INF/tags/url.tag");
        _jspx_dependants.add("/WEB-INF/tags/js/i18n.tag");
        _jspx_dependants.add("/WEB-INF/tags/responseResult.tag");
        _jspx_dependants.add("/WEB-INF/tags/form.tag");
        _jspx_dependants.add("/WEB-INF/tags/tagDynamicAttributes.tag");
        _jspx_dependants.add("/WEB-INF/tags/csrf/token.tag");
        _jspx_dependants.add("/WEB-INF/tags/input.tag");
        _jspx_dependants.add("/WEB-INF/tags/label.tag");
        _jspx_dependants.add("/WEB-INF/tags/select.tag");
    }

    /**
     * Pool of fmt:message handlers. Each render method takes one with get and gives it back with
     * reuse on both the normal path and the SKIP_PAGE path, so handlers are recycled across
     * requests.
     */
    private TagHandlerPool _jspx_tagPool_fmt_message_key;
    /**
     * Pool of c:url handlers; renderHomeUrl is its only user.
     */
    private TagHandlerPool _jspx_tagPool_c_url_value;
    /**
     * Read again from a servlet context attribute on every request. When it is non-null, each tag
     * handler built with new is passed to it before use; when it is null, injection is skipped.
     */
    private ResourceInjector _jspx_resourceInjector;

    /**
     * Returns the same Vector that the static block filled, not a copy.
     */
    public Object getDependants() {
        return _jspx_dependants;
    }

    /**
     * Both pools are built from the servlet config. The render methods dereference these fields,
     * so this has to run before the first call to _jspService.
     */
    public void _jspInit() {
        _jspx_tagPool_fmt_message_key = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_url_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Expects _jspInit to have set both pools; it returns every pooled handler they still hold.
     */
    public void _jspDestroy() {
        _jspx_tagPool_fmt_message_key.release();
        _jspx_tagPool_c_url_value.release();
    }

    /**
     * Sets up the page context, checks for viewHelper, renders the title into a buffer, then runs
     * page_tag, which invokes the head and body fragments. Any failure is turned into a page
     * exception, and the page context is released on every exit path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        PageContext pageContext = null;
        ServletContext application = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;


        try {
            // The content type is set before the page context creates its writer, so the writer
            // encodes output as UTF-8.
            response.setContentType("text/html;charset=UTF-8");
            // Arguments: no error page URL, a session is required, an 8192-byte output buffer, and
            // autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page's top-level writer so the catch block can clear that writer's buffer.
            _jspx_out = out;

            // Looked up on every request, so the shared field reflects the servlet context
            // attribute at the time of the latest request.
            _jspx_resourceInjector = (ResourceInjector) application.getAttribute("com.sun.appserv.jsp.resource.injector");

            // The bean is only read here, never created. Without it the page fails with
            // InstantiationException, which the catch block passes to handlePageException. Later,
            // invoke2 reads formChallenge from the same bean through EL.
            ViewHelper viewHelper = (ViewHelper) pageContext.getAttribute("viewHelper", PageContext.REQUEST_SCOPE);
            if (viewHelper == null) {
                throw new InstantiationException("bean viewHelper not found within scope");
            }
            // page_tag is a simple tag: one new instance per request, given the title and two
            // fragments before doTag.
            page_tag _jspx_th_tag_page_0 = new page_tag();
            if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_tag_page_0);
            _jspx_th_tag_page_0.setJspContext(pageContext);
            // The title message is rendered into a body buffer and passed to the page tag as text
            BodyContent tag_bc_0 = pageContext.pushBody();
            // A true result means fmt:message returned SKIP_PAGE, and the method returns at once
            // without rendering anything else.
            if (renderTitleMessage(pageContext)) return;
            // Only the message for KeyManager.title.generatePgpKey was written since pushBody, so
            // the buffer holds just that localized text.
            String title = tag_bc_0.getString();
            // Restores the page writer before page_tag runs; otherwise the page's output would go
            // into the title buffer.
            pageContext.popBody();
            _jspx_th_tag_page_0.setTitle(title);
            // Discriminator 0 makes invoke run invoke0 (head), and 1 makes it run invoke1 (body).
            // Both take page_tag as parent, so tags inside them nest under it.
            _jspx_th_tag_page_0.setHead(new GenerateFormJspHelper(0, pageContext, _jspx_th_tag_page_0, null));
            _jspx_th_tag_page_0.setJspBody(new GenerateFormJspHelper(1, pageContext, _jspx_th_tag_page_0, null));
            // page_tag decides whether and when the two fragments are invoked.
            _jspx_th_tag_page_0.doTag();
        } catch (Throwable t) {
            // SkipPageException means a tag chose to stop the page, so it is swallowed and the
            // output so far is kept. Any other Throwable first clears the buffered output, so
            // partial HTML is not mixed with error handling, and is then passed to
            // handlePageException.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on success, on skip and on error, so the page context goes back to the factory
            // on every request.
            _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Writes the localized text for the title key into the current writer, which is the buffer
     * pushed by _jspService. It returns true only when doEndTag returns SKIP_PAGE, telling the
     * caller to stop; the handler is returned to the pool on both branches.
     */
    private boolean renderTitleMessage(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //   fmt:message
        MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
        _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_0.setParent(null);
        _jspx_th_fmt_message_0.setKey("KeyManager.title.generatePgpKey");
        _jspx_th_fmt_message_0.doStartTag();
        if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
            return true;
        }
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
        return false;
    }

    /**
     * Renders the account stylesheet link as a child of page_tag. It makes a new style_tag for
     * each call, since simple tag handlers are not pooled, and it returns false in every case.
     */
    private boolean renderStyle(JspTag _jspx_th_tag_page_0, PageContext _jspx_page_context)
            throws Throwable {
        // Local alias so the tag setup below can use the usual pageContext name.
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        style_tag _jspx_th_tag_style_0 = new style_tag();
        if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_tag_style_0);
        _jspx_th_tag_style_0.setJspContext(pageContext);
        _jspx_th_tag_style_0.setParent(_jspx_th_tag_page_0);
        _jspx_th_tag_style_0.setUrl("/css/account.css");
        _jspx_th_tag_style_0.doTag();
        return false;
    }

    /**
     * Writes the context-relative URL for "/" into the current writer. invoke0 places that output
     * inside a JavaScript string literal, so it becomes the redirect target. Because this runs
     * inside a fragment, SKIP_PAGE is reported by throwing SkipPageException rather than by
     * returning true; invoke rethrows that exception unchanged.
     */
    private boolean renderHomeUrl(JspTag _jspx_th_tag_page_0, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //   c:url
        UrlTag _jspx_th_c_url_0 = (UrlTag) _jspx_tagPool_c_url_value.get(UrlTag.class);
        _jspx_th_c_url_0.setPageContext(_jspx_page_context);
        // setParent on a classic tag takes a Tag, so the simple page_tag is wrapped in a
        // TagAdapter to serve as the parent.
        _jspx_th_c_url_0.setParent(new TagAdapter((SimpleTag) _jspx_th_tag_page_0));
        _jspx_th_c_url_0.setValue("/");
        _jspx_th_c_url_0.doStartTag();
        if (_jspx_th_c_url_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_url_value.reuse(_jspx_th_c_url_0);
            throw new SkipPageException();
        }
        _jspx_tagPool_c_url_value.reuse(_jspx_th_c_url_0);
        return false;
    }

    /**
     * Writes the localized js.enable text, which invoke1 places inside a noscript block so it
     * shows only when scripts are off. SKIP_PAGE is handled by throwing, as in renderHomeUrl.
     */
    private boolean renderJsEnableMessage(JspTag _jspx_th_tag_page_0, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //   fmt:message
        MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
        _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_1.setParent(new TagAdapter((SimpleTag) _jspx_th_tag_page_0));
        _jspx_th_fmt_message_1.setKey("js.enable");
        _jspx_th_fmt_message_1.doStartTag();
        if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
            throw new SkipPageException();
        }
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
        return false;
    }

    /**
     * Writes the localized real-name label into the buffer that invoke2 pushes just before the
     * call, so the text ends up as the realname field's label rather than in the page.
     */
    private boolean renderRealNameLabel(JspTag _jspx_th_tag_page_0, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //   fmt:message
        MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
        _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_2.setParent(new TagAdapter((SimpleTag) _jspx_th_tag_page_0));
        _jspx_th_fmt_message_2.setKey("KeyManager.label.realName");
        _jspx_th_fmt_message_2.doStartTag();
        if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
            throw new SkipPageException();
        }
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
        return false;
    }

    /**
     * Writes the email label into the buffer pushed by invoke2; on SKIP_PAGE the handler goes back
     * to the pool before SkipPageException is thrown.
     */
    private boolean renderEmailLabel(JspTag _jspx_th_tag_page_0, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //   fmt:message
        MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
        _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_3.setParent(new TagAdapter((SimpleTag) _jspx_th_tag_page_0));
        _jspx_th_fmt_message_3.setKey("KeyManager.label.email");
        _jspx_th_fmt_message_3.doStartTag();
        if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_3);
            throw new SkipPageException();
        }
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_3);
        return false;
    }

    /**
     * Writes the key-type label into the buffer that invoke2 reads and hands to the keytype
     * select.
     */
    private boolean renderKeyTypeLabel(JspTag _jspx_th_tag_page_0, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //   fmt:message
        MessageTag _jspx_th_fmt_message_4 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
        _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_4.setParent(new TagAdapter((SimpleTag) _jspx_th_tag_page_0));
        _jspx_th_fmt_message_4.setKey("KeyManager.label.keyType");
        _jspx_th_fmt_message_4.doStartTag();
        if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_4);
            throw new SkipPageException();
        }
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_4);
        return false;
    }

    /**
     * Writes the key-length label into the buffer that invoke2 reads and hands to the keylength
     * select.
     */
    private boolean renderKeyLengthLabel(JspTag _jspx_th_tag_page_0, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //   fmt:message
        MessageTag _jspx_th_fmt_message_5 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
        _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_5.setParent(new TagAdapter((SimpleTag) _jspx_th_tag_page_0));
        _jspx_th_fmt_message_5.setKey("KeyManager.label.keyLength");
        _jspx_th_fmt_message_5.doStartTag();
        if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_5);
            throw new SkipPageException();
        }
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_5);
        return false;
    }

    /**
     * Writes the file-password label, captured by invoke2 for the filepwd field.
     */
    private boolean renderFilePasswordLabel(JspTag _jspx_th_tag_page_0, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //   fmt:message
        MessageTag _jspx_th_fmt_message_6 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
        _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_6.setParent(new TagAdapter((SimpleTag) _jspx_th_tag_page_0));
        _jspx_th_fmt_message_6.setKey("KeyManager.label.filePassword");
        _jspx_th_fmt_message_6.doStartTag();
        if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_6);
            throw new SkipPageException();
        }
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_6);
        return false;
    }

    /**
     * Writes the confirm-password label, captured by invoke2 for the confirmpwd field; it is the
     * last label rendered before the table is closed.
     */
    private boolean renderConfirmPasswordLabel(JspTag _jspx_th_tag_page_0, PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //   fmt:message
        MessageTag _jspx_th_fmt_message_7 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
        _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_7.setParent(new TagAdapter((SimpleTag) _jspx_th_tag_page_0));
        _jspx_th_fmt_message_7.setKey("KeyManager.label.confirmPassword");
        _jspx_th_fmt_message_7.doStartTag();
        if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_7);
            throw new SkipPageException();
        }
        _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_7);
        return false;
    }

    /**
     * One class serves all nine fragments of the page. The discriminator given to the constructor
     * selects the body that invoke runs, and the page context held by the JspFragmentHelper base
     * (_jspx_page_context) is the one every body writes through.
     */
    private class GenerateFormJspHelper extends JspFragmentHelper {
        /**
         * The tag this fragment belongs to; the bodies pass it to their child tags as parent, so
         * children nest under page_tag, the form or a field.
         */
        private JspTag parent;
        private int[] pushBodyCount;

        /**
         * Every call in this file passes null for pushBodyCount.
         */
        public GenerateFormJspHelper(int discriminator, JspContext jspContext, JspTag parentTag, int[] pushBodyCount) {
            super(discriminator, jspContext, parentTag);
            parent = parentTag;
            this.pushBodyCount = pushBodyCount;
        }

        /**
         * Head fragment: it adds the stylesheet and then a script that, when the page is the
         * top-level window (top == self), sends the whole window to the home URL, so the page
         * stays in place only when loaded inside a frame.
         */
        public void invoke0(JspWriter out)
                throws Throwable {
            if (renderStyle(parent, _jspx_page_context)) return;
            out.write("\r\n        <script type=\"text/javascript\">if (top == self) { top.location.href = '");
            if (renderHomeUrl(parent, _jspx_page_context)) return;
            out.write("'; }</script>");
        }

        /**
         * Body fragment. It writes, in order, the noscript notice, the outcome of the previous
         * request, and the form whose body is fragment 2.
         */
        public void invoke1(JspWriter out)
                throws Throwable {
            out.write("\r\n<noscript><div class=\"js-enable\">");
            if (renderJsEnableMessage(parent, _jspx_page_context)) return;
            out.write("</div></noscript>");
            responseResult_tag _jspx_th_tag_responseResult_0 = new responseResult_tag();
            if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_tag_responseResult_0);
            _jspx_th_tag_responseResult_0.setJspContext(_jspx_page_context);
            _jspx_th_tag_responseResult_0.setParent(parent);
            // Reads the responseResult attribute from request scope and passes it to the tag as a
            // ResponseResult; EL yields null when the attribute is absent.
            _jspx_th_tag_responseResult_0.setResult((ResponseResult) PageContextImpl.evaluateExpression("${requestScope.responseResult}", ResponseResult.class, (PageContext) _jspx_page_context, null));
            _jspx_th_tag_responseResult_0.doTag();
            form_tag _jspx_th_tag_form_0 = new form_tag();
            if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_tag_form_0);
            _jspx_th_tag_form_0.setJspContext(_jspx_page_context);
            _jspx_th_tag_form_0.setParent(parent);
            _jspx_th_tag_form_0.setAction("GeneratePgpKey");
            // Fragment 2 takes the form tag as parent, so every field built in invoke2 nests under
            // the form.
            _jspx_th_tag_form_0.setJspBody(new GenerateFormJspHelper(2, _jspx_page_context, _jspx_th_tag_form_0, null));
            _jspx_th_tag_form_0.doTag();
        }

        /**
         * Form body. It writes two hidden fields, c from viewHelper.formChallenge and
         * generatepgpkey=true, then a table of six visible fields. For each visible field it
         * renders the label into a pushed buffer and gives the field a row template (fragments 3
         * to 8). Text fields and selects are refilled from request parameters; password fields are
         * not.
         */
        public void invoke2(JspWriter out)
                throws Throwable {
            input_tag _jspx_th_tag_input_0 = new input_tag();
            if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_tag_input_0);
            _jspx_th_tag_input_0.setJspContext(_jspx_page_context);
            _jspx_th_tag_input_0.setParent(parent);
            _jspx_th_tag_input_0.setType("hidden");
            _jspx_th_tag_input_0.setName("c");
            // The value comes from the request-scoped viewHelper that _jspService checked, read
            // through its formChallenge property.
            _jspx_th_tag_input_0.setValue((java.lang.String) PageContextImpl.evaluateExpression("${viewHelper.formChallenge}", java.lang.String.class, (PageContext) _jspx_page_context, null));
            _jspx_th_tag_input_0.doTag();
            input_tag _jspx_th_tag_input_1 = new input_tag();
            if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_tag_input_1);
            _jspx_th_tag_input_1.setJspContext(_jspx_page_context);
            _jspx_th_tag_input_1.setParent(parent);
            _jspx_th_tag_input_1.setType("hidden");
            _jspx_th_tag_input_1.setName("generatepgpkey");
            _jspx_th_tag_input_1.setValue("true");
            _jspx_th_tag_input_1.doTag();
            // Opens the layout table; the rows the field templates write fall between this markup
            // and the closing markup at the end of this method.
            out.write("\r\n\r\n            <table class=\"layout\" role=\"presentation\">\r\n                ");
            input_tag _jspx_th_tag_input_2 = new input_tag();
            if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_tag_input_2);
            _jspx_th_tag_input_2.setJspContext(_jspx_page_context);
            _jspx_th_tag_input_2.setParent(parent);
            _jspx_th_tag_input_2.setType("text");
            _jspx_th_tag_input_2.setName("realname");
            // Refills the field from the submitted parameter. If realname=test was posted, the
            // input shows test; if the parameter is absent, EL coerces null to an empty String.
            _jspx_th_tag_input_2.setValue((java.lang.String) PageContextImpl.evaluateExpression("${param.realname}", java.lang.String.class, (PageContext) _jspx_page_context, null));
            _jspx_th_tag_input_2.setRequired(new Boolean(true));
            // Capture pattern used for every label: push a buffer, render the message into it,
            // read the text, pop. Skipping the pop would send all later output into a buffer
            // nothing reads.
            BodyContent tag_bc_0 = _jspx_page_context.pushBody();
            if (renderRealNameLabel(parent, _jspx_page_context)) return;
            String realnameLabel = tag_bc_0.getString();
            _jspx_page_context.popBody();
            _jspx_th_tag_input_2.setLabel(realnameLabel);
            // Fragment 3 writes the row and reads labelTag and inputTag through EL, so they must
            // be visible in a scope when input_tag invokes the template.
            _jspx_th_tag_input_2.setTemplate(new GenerateFormJspHelper(3, _jspx_page_context, _jspx_th_tag_input_2, null));
            _jspx_th_tag_input_2.doTag();
            input_tag _jspx_th_tag_input_3 = new input_tag();
            if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_tag_input_3);
            _jspx_th_tag_input_3.setJspContext(_jspx_page_context);
            _jspx_th_tag_input_3.setParent(parent);
            _jspx_th_tag_input_3.setType("text");
            _jspx_th_tag_input_3.setName("email");
            _jspx_th_tag_input_3.setValue((java.lang.String) PageContextImpl.evaluateExpression("${param.email}", java.lang.String.class, (PageContext) _jspx_page_context, null));
            // Unlike realname, email is marked sensitive rather than required; what that changes
            // is up to input_tag.
            _jspx_th_tag_input_3.setSensitive(new Boolean(true));
            BodyContent tag_bc_1 = _jspx_page_context.pushBody();
            if (renderEmailLabel(parent, _jspx_page_context)) return;
            String emailLabel = tag_bc_1.getString();
            _jspx_page_context.popBody();
            _jspx_th_tag_input_3.setLabel(emailLabel);
            _jspx_th_tag_input_3.setTemplate(new GenerateFormJspHelper(4, _jspx_page_context, _jspx_th_tag_input_3, null));
            _jspx_th_tag_input_3.doTag();
            select_tag _jspx_th_tag_select_0 = new select_tag();
            if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_tag_select_0);
            _jspx_th_tag_select_0.setJspContext(_jspx_page_context);
            _jspx_th_tag_select_0.setParent(parent);
            _jspx_th_tag_select_0.setName("keytype");
            // The expected type is Object, not String, so a missing keytype parameter stays null
            // instead of becoming an empty string.
            _jspx_th_tag_select_0.setSelected(PageContextImpl.evaluateExpression("${param.keytype}", java.lang.Object.class, (PageContext) _jspx_page_context, null));
            _jspx_th_tag_select_0.setRequired(new Boolean(true));
            BodyContent tag_bc_2 = _jspx_page_context.pushBody();
            if (renderKeyTypeLabel(parent, _jspx_page_context)) return;
            String keyTypeLabel = tag_bc_2.getString();
            _jspx_page_context.popBody();
            _jspx_th_tag_select_0.setLabel(keyTypeLabel);
            // Fragment 5 writes the row from labelTag and selectTag rather than inputTag.
            _jspx_th_tag_select_0.setTemplate(new GenerateFormJspHelper(5, _jspx_page_context, _jspx_th_tag_select_0, null));
            _jspx_th_tag_select_0.doTag();
            select_tag _jspx_th_tag_select_1 = new select_tag();
            if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_tag_select_1);
            _jspx_th_tag_select_1.setJspContext(_jspx_page_context);
            _jspx_th_tag_select_1.setParent(parent);
            _jspx_th_tag_select_1.setName("keylength");
            // Same as keytype: the submitted keylength is preselected, or null when absent.
            _jspx_th_tag_select_1.setSelected(PageContextImpl.evaluateExpression("${param.keylength}", java.lang.Object.class, (PageContext) _jspx_page_context, null));
            _jspx_th_tag_select_1.setRequired(new Boolean(true));
            BodyContent tag_bc_3 = _jspx_page_context.pushBody();
            if (renderKeyLengthLabel(parent, _jspx_page_context)) return;
            String keyLengthLabel = tag_bc_3.getString();
            _jspx_page_context.popBody();
            _jspx_th_tag_select_1.setLabel(keyLengthLabel);
            _jspx_th_tag_select_1.setTemplate(new GenerateFormJspHelper(6, _jspx_page_context, _jspx_th_tag_select_1, null));
            _jspx_th_tag_select_1.doTag();
            input_tag _jspx_th_tag_input_4 = new input_tag();
            if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_tag_input_4);
            _jspx_th_tag_input_4.setJspContext(_jspx_page_context);
            _jspx_th_tag_input_4.setParent(parent);
            _jspx_th_tag_input_4.setType("password");
            _jspx_th_tag_input_4.setName("filepwd");
            // Length limit of 50. No value is set, so a password is never echoed back after a
            // submission.
            _jspx_th_tag_input_4.setLimit(new Integer(50));
            BodyContent tag_bc_4 = _jspx_page_context.pushBody();
            if (renderFilePasswordLabel(parent, _jspx_page_context)) return;
            String filepwdLabel = tag_bc_4.getString();
            _jspx_page_context.popBody();
            _jspx_th_tag_input_4.setLabel(filepwdLabel);
            _jspx_th_tag_input_4.setTemplate(new GenerateFormJspHelper(7, _jspx_page_context, _jspx_th_tag_input_4, null));
            _jspx_th_tag_input_4.doTag();
            input_tag _jspx_th_tag_input_5 = new input_tag();
            if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_tag_input_5);
            _jspx_th_tag_input_5.setJspContext(_jspx_page_context);
            _jspx_th_tag_input_5.setParent(parent);
            _jspx_th_tag_input_5.setType("password");
            _jspx_th_tag_input_5.setName("confirmpwd");
            // Same limit of 50 as filepwd, so both fields accept values of the same maximum
            // length.
            _jspx_th_tag_input_5.setLimit(new Integer(50));
            BodyContent tag_bc_5 = _jspx_page_context.pushBody();
            if (renderConfirmPasswordLabel(parent, _jspx_page_context)) return;
            String confirmpwdLabel = tag_bc_5.getString();
            // popBody returns the writer that was current before the label buffer was pushed; the
            // closing table markup goes through it, not into the discarded buffer.
            JspWriter out_1 = _jspx_page_context.popBody();
            _jspx_th_tag_input_5.setLabel(confirmpwdLabel);
            _jspx_th_tag_input_5.setTemplate(new GenerateFormJspHelper(8, _jspx_page_context, _jspx_th_tag_input_5, null));
            _jspx_th_tag_input_5.doTag();
            // Closes the table opened before the first visible field.
            out_1.write("\r\n\r\n            </table>\r\n        ");
        }

        /**
         * Row for realname: the label cell (class nw) and the input cell. Both values are written
         * as raw markup without escaping, and a null EL value becomes an empty string, so a
         * missing variable leaves an empty cell.
         */
        public void invoke3(JspWriter out)
                throws Throwable {
            out.write("<tr><td class=\"nw\">");
            out.write((java.lang.String) PageContextImpl.evaluateExpression("${labelTag}", java.lang.String.class, (PageContext) _jspx_page_context, null));
            out.write("</td><td>");
            out.write((java.lang.String) PageContextImpl.evaluateExpression("${inputTag}", java.lang.String.class, (PageContext) _jspx_page_context, null));
            out.write("</td></tr>");
        }

        /**
         * Row for email, with the same two-cell layout as the realname row.
         */
        public void invoke4(JspWriter out)
                throws Throwable {
            out.write("<tr><td class=\"nw\">");
            out.write((java.lang.String) PageContextImpl.evaluateExpression("${labelTag}", java.lang.String.class, (PageContext) _jspx_page_context, null));
            out.write("</td><td>");
            out.write((java.lang.String) PageContextImpl.evaluateExpression("${inputTag}", java.lang.String.class, (PageContext) _jspx_page_context, null));
            out.write("</td></tr>");
        }

        /**
         * Row for keytype; the second cell takes selectTag instead of inputTag.
         */
        public void invoke5(JspWriter out)
                throws Throwable {
            out.write("<tr><td class=\"nw\">");
            out.write((java.lang.String) PageContextImpl.evaluateExpression("${labelTag}", java.lang.String.class, (PageContext) _jspx_page_context, null));
            out.write("</td><td>");
            out.write((java.lang.String) PageContextImpl.evaluateExpression("${selectTag}", java.lang.String.class, (PageContext) _jspx_page_context, null));
            out.write("</td></tr>");
        }

        /**
         * Row for keylength, built the same way as the keytype row.
         */
        public void invoke6(JspWriter out)
                throws Throwable {
            out.write("<tr><td class=\"nw\">");
            out.write((java.lang.String) PageContextImpl.evaluateExpression("${labelTag}", java.lang.String.class, (PageContext) _jspx_page_context, null));
            out.write("</td><td>");
            out.write((java.lang.String) PageContextImpl.evaluateExpression("${selectTag}", java.lang.String.class, (PageContext) _jspx_page_context, null));
            out.write("</td></tr>");
        }

        /**
         * Row for filepwd, using labelTag and inputTag.
         */
        public void invoke7(JspWriter out)
                throws Throwable {
            out.write("<tr><td class=\"nw\">");
            out.write((java.lang.String) PageContextImpl.evaluateExpression("${labelTag}", java.lang.String.class, (PageContext) _jspx_page_context, null));
            out.write("</td><td>");
            out.write((java.lang.String) PageContextImpl.evaluateExpression("${inputTag}", java.lang.String.class, (PageContext) _jspx_page_context, null));
            out.write("</td></tr>");
        }

        /**
         * Row for confirmpwd, the last row before the table closes.
         */
        public void invoke8(JspWriter out)
                throws Throwable {
            out.write("<tr><td class=\"nw\">");
            out.write((java.lang.String) PageContextImpl.evaluateExpression("${labelTag}", java.lang.String.class, (PageContext) _jspx_page_context, null));
            out.write("</td><td>");
            out.write((java.lang.String) PageContextImpl.evaluateExpression("${inputTag}", java.lang.String.class, (PageContext) _jspx_page_context, null));
            out.write("</td></tr>");
        }

        /**
         * With a non-null writer, output is redirected to it through pushBody and restored in
         * finally, even after an error; with null, the fragment writes to the current out. The
         * discriminator picks the body, for example 5 runs invoke5; a value outside 0 to 8 writes
         * nothing.
         */
        public void invoke(Writer writer)
                throws JspException {
            JspWriter out = null;
            if (writer != null) {
                out = this.jspContext.pushBody(writer);
            } else {
                out = this.jspContext.getOut();
            }
            try {
                switch (this.discriminator) {
                    case 0:
                        invoke0(out);
                        break;
                    case 1:
                        invoke1(out);
                        break;
                    case 2:
                        invoke2(out);
                        break;
                    case 3:
                        invoke3(out);
                        break;
                    case 4:
                        invoke4(out);
                        break;
                    case 5:
                        invoke5(out);
                        break;
                    case 6:
                        invoke6(out);
                        break;
                    case 7:
                        invoke7(out);
                        break;
                    case 8:
                        invoke8(out);
                        break;
                }
            } catch (Throwable e) {
                // SkipPageException is a JspException and is passed on unchanged, so the page
                // stops quietly in _jspService; any other Throwable is wrapped, because invoke may
                // only throw JspException.
                if (e instanceof SkipPageException) {
                    throw (SkipPageException) e;
                }
                throw new JspException(e);
            } finally {
                // Pops only what this call pushed; with a null writer nothing was pushed, so
                // nothing is popped.
                if (writer != null) {
                    this.jspContext.popBody();
                }
            }
        }
    }
}
