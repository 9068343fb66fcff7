/*
 * Renders an HTML form for generating an SSH key pair, posted to the GenerateSshKey action: key
 * type, key length, output file type, file password and a confirmation of that password.
 * _jspService reads the ViewHelper bean from request scope and renders the localized title into a
 * buffer. It then hands a page tag two fragments, one for the head and one for the body. Fragments
 * are instances of the inner Helper class, whose discriminator picks the invokeN method that
 * writes markup; some of those build nested tags with further Helper fragments as bodies or row
 * templates. Classic JSTL tags (message, url, out) are borrowed from pools that live from _jspInit
 * to _jspDestroy, while the page's own simple tags are created fresh on each use.
 */
package org.apache.jsp.WEB_002dINF.jsp.account.admin.keymanager.ssh;

import com.jscape.inet.mft.subsystems.authentication.keystore.web.ViewHelper;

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
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.jsp.tag.web.account.keymanager.filetype_tag;
import org.apache.jsp.tag.web.form_tag;
import org.apache.jsp.tag.web.input_tag;
import org.apache.jsp.tag.web.label_tag;
import org.apache.jsp.tag.web.page_tag;
import org.apache.jsp.tag.web.responseResult_tag;
import org.apache.jsp.tag.web.select_tag;
import org.apache.jsp.tag.web.style_tag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.UrlTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;

/**
 * Extends HttpJspBase, which routes each request to _jspService. JspSourceDependent lets the
 * container ask for the source files this class was built from.
 */
public final class generate_002dform_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


    /**
     * Resolves the fn: prefix in EL expressions. Only fn:join is registered, and this mapper is
     * passed only to the filetype items expression, the one expression here that calls a function.
     */
    private static ProtectedFunctionMapper _jspx_fnmap_0;     
    /**
     * Shared factory that hands out and takes back the PageContext for every request.
     */
    private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

    /**
     * Paths of the fragments and tag files compiled into this page. getDependants exposes them so
     * the container can notice when any of them changes and rebuild the page.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // The parameter types pick the overload, so fn:join takes a string array and a separator
        // string.
        _jspx_fnmap_0= ProtectedFunctionMapper.getMapForFunction("fn:join", org.apache.taglibs.standard.functions.Functions.class, "join", new Class[] {String[].class, String.class});
    }

    static {
        // The initial capacity of 16 matches the 16 entries added below, so the vector does not
        // need to grow.
        _jspx_dependants = new java.util.Vector(16);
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
        _jspx_dependants.add("/WEB-INF/tags/account/keymanager/filetype.tag");
    }

    /**
     * Each pool holds reusable handlers for one tag with one attribute set: message with key only,
     * url with value only, and out with value and default.
     */
    private TagHandlerPool _jspx_tagPool_fmt_message_key_nobody;
    private TagHandlerPool _jspx_tagPool_c_url_value_nobody;
    private TagHandlerPool _jspx_tagPool_c_out_value_default_nobody;

    /**
     * Looked up again on each request from an application attribute. When it is null, new simple
     * tags are used without injection.
     */
    private ResourceInjector _jspx_resourceInjector;

    public Object getDependants() {
        return _jspx_dependants;
    }

    /**
     * The pools must exist before the first _jspService call, because every message, url and out
     * tag is borrowed from them.
     */
    public void _jspInit() {
        _jspx_tagPool_fmt_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_url_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_out_value_default_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Called when the page is taken out of service; each pool releases the handlers it still
     * holds.
     */
    public void _jspDestroy() {
        _jspx_tagPool_fmt_message_key_nobody.release();
        _jspx_tagPool_c_url_value_nobody.release();
        _jspx_tagPool_c_out_value_default_nobody.release();
    }

    /**
     * Request entry point. All output goes through the page context's writer, and any failure
     * other than SkipPageException becomes an error response through handlePageException.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        Object page = this;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;
        

        try {
            // This must come before anything obtains the response writer, or the UTF-8 charset
            // would not apply to that writer.
            response.setContentType("text/html;charset=UTF-8");
            // Arguments: no error page URL, a session is needed, an 8192-character output buffer,
            // and automatic flushing when that buffer fills.
            PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            ServletContext application = pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            // May be null when the container sets no injector; each tag creation below checks for
            // that.
            _jspx_resourceInjector = (ResourceInjector) application.getAttribute("com.sun.appserv.jsp.resource.injector");

            // The bean must already be in request scope. If it is absent, an
            // InstantiationException is thrown, caught below and handed to handlePageException.
            ViewHelper viewHelper = (ViewHelper) _jspx_page_context.getAttribute("viewHelper", PageContext.REQUEST_SCOPE);
            if (viewHelper == null){
                throw new java.lang.InstantiationException("bean viewHelper not found within scope");
            }

      // The outer page tag is a simple tag, so it is created new for this request rather than
      // borrowed from a pool. Injection and the JSP context must be set before doTag.
      page_tag _jspx_tag_page_0 = new page_tag();
      if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_tag_page_0);
      _jspx_tag_page_0.setJspContext(_jspx_page_context);
      // the title message is rendered into a body buffer and passed as the title attribute
      BodyContent _jspx_title_body = _jspx_page_context.pushBody();
      if (_jspx_meth_fmt_message_0(_jspx_page_context))
        return;
      String title = _jspx_title_body.getString();
      _jspx_page_context.popBody();
      _jspx_tag_page_0.setTitle(title);
      // Discriminator 0 selects invoke0 (stylesheet and frame script) and 1 selects invoke1
      // (notice, result banner and form). These run only when the page tag invokes them during
      // doTag, so nearly all output is written inside that call.
      _jspx_tag_page_0.setHead(new Helper( 0, _jspx_page_context, _jspx_tag_page_0, null));
      _jspx_tag_page_0.setJspBody(new Helper( 1, _jspx_page_context, _jspx_tag_page_0, null));
      _jspx_tag_page_0.doTag();

    } catch (Throwable t) {
      // SkipPageException means a tag asked to stop the page, so it is dropped without any error
      // handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards buffered, unsent output so the error response does not start with half a form.
        // With a zero-size buffer there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early return after the title message, so the page
      // context always goes back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the page title message. Unlike the other message helpers, it reports a SKIP_PAGE
   * result by returning true rather than by throwing SkipPageException, and _jspService then
   * returns at once.
   */
  private boolean _jspx_meth_fmt_message_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    // Classic tag lifecycle: borrow from the pool, set the page context, parent and key, run the
    // start and end steps, then hand the handler back with reuse on either exit.
    MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);        _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_0.setParent(null);
    _jspx_th_fmt_message_0.setKey("KeyManager.title.generateKeyPair");
    _jspx_th_fmt_message_0.doStartTag();
    // A bodiless message tag writes its text at doEndTag into whatever writer is current, here the
    // title buffer pushed in _jspService.
    if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
            return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  /**
   * Adds the account stylesheet to the head. The style tag is a simple tag, built on each call and
   * run with doTag only, so this helper always returns false.
   */
  private boolean _jspx_meth_tag_style_0(javax.servlet.jsp.tagext.JspTag _jspx_th_tag_page_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    style_tag _jspx_th_tag_style_0 = new style_tag();
    if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_tag_style_0);
    _jspx_th_tag_style_0.setJspContext(_jspx_page_context);
    _jspx_th_tag_style_0.setParent(_jspx_th_tag_page_0);
    _jspx_th_tag_style_0.setUrl("/css/account.css");
    _jspx_th_tag_style_0.doTag();
    return false;
  }

  /**
   * Writes the application root URL into the frame script in invoke0. c:url with value "/"
   * prefixes the context path, so under context /app the script target becomes /app/.
   */
  private boolean _jspx_meth_c_url_0(javax.servlet.jsp.tagext.JspTag _jspx_th_tag_page_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    UrlTag _jspx_th_c_url_0 = (UrlTag) _jspx_tagPool_c_url_value_nobody.get(UrlTag.class);        _jspx_th_c_url_0.setPageContext(_jspx_page_context);
    // The parent is a simple tag, so it is wrapped in a TagAdapter to fit the classic tag's
    // Tag-typed parent.
    _jspx_th_c_url_0.setParent(new TagAdapter((SimpleTag) _jspx_th_tag_page_0));
    _jspx_th_c_url_0.setValue("/");
    _jspx_th_c_url_0.doStartTag();
    // A skip here throws instead of returning true. The caller runs inside a fragment, and
    // Helper.invoke passes SkipPageException up unchanged.
    if (_jspx_th_c_url_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_url_value_nobody.reuse(_jspx_th_c_url_0);
            throw new SkipPageException();
    }
    _jspx_tagPool_c_url_value_nobody.reuse(_jspx_th_c_url_0);
    return false;
  }

  /**
   * Writes the js.enable message inside the noscript block of invoke1.
   */
  private boolean _jspx_meth_fmt_message_1(javax.servlet.jsp.tagext.JspTag _jspx_th_tag_page_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);        _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_1.setParent(new TagAdapter((SimpleTag) _jspx_th_tag_page_0));
    _jspx_th_fmt_message_1.setKey("js.enable");
    _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
            throw new SkipPageException();
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
    return false;
  }

  /**
   * Same lifecycle as the helper above. The keyType text lands in the buffer that invoke2 pushes
   * and becomes the key type select label.
   */
  private boolean _jspx_meth_fmt_message_2(javax.servlet.jsp.tagext.JspTag _jspx_th_tag_page_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);        _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_2.setParent(new TagAdapter((SimpleTag) _jspx_th_tag_page_0));
    _jspx_th_fmt_message_2.setKey("KeyManager.label.keyType");
    _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
            throw new SkipPageException();
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
    return false;
  }

  /**
   * Produces the key length select label, captured the same way in invoke2.
   */
  private boolean _jspx_meth_fmt_message_3(javax.servlet.jsp.tagext.JspTag _jspx_th_tag_page_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);        _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_3.setParent(new TagAdapter((SimpleTag) _jspx_th_tag_page_0));
    _jspx_th_fmt_message_3.setKey("KeyManager.label.keyLength");
    _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
            throw new SkipPageException();
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
    return false;
  }

  /**
   * Called from fragment 5, so its text becomes the body of the file type label tag.
   */
  private boolean _jspx_meth_fmt_message_4(javax.servlet.jsp.tagext.JspTag _jspx_th_tag_page_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_fmt_message_4 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);        _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_4.setParent(new TagAdapter((SimpleTag) _jspx_th_tag_page_0));
    _jspx_th_fmt_message_4.setKey("KeyManager.label.fileType");
    _jspx_th_fmt_message_4.doStartTag();
    if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
            throw new SkipPageException();
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
    return false;
  }

  /**
   * Builds the output file type selector. Its items come from viewHelper.generateKeyFileFormats
   * joined with commas, and its selection from the filetype request parameter rendered by c:out.
   * When called from invoke2, the parent passed in is the form tag.
   */
  private boolean _jspx_meth_keystore_filetype_0(javax.servlet.jsp.tagext.JspTag _jspx_th_tag_page_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    filetype_tag _jspx_th_keystore_filetype_0 = new filetype_tag();
    if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_keystore_filetype_0);
    _jspx_th_keystore_filetype_0.setJspContext(_jspx_page_context);
    _jspx_th_keystore_filetype_0.setParent(_jspx_th_tag_page_0);
    _jspx_th_keystore_filetype_0.setName("filetype");
    // fn:join turns the array into one string, so formats A, B and C become "A,B,C". The function
    // mapper has to be passed here because the expression calls fn:join.
    _jspx_th_keystore_filetype_0.setItems( (String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${fn:join(viewHelper.generateKeyFileFormats, ',')}", String.class, (PageContext) _jspx_page_context, _jspx_fnmap_0) ); 
    // the selected file type is rendered by c:out into a body buffer
    BodyContent _jspx_body = _jspx_page_context.pushBody();
    if (_jspx_meth_c_out_0(_jspx_th_tag_page_0, _jspx_page_context))
      return true;
    String selected = _jspx_body.getString();
    _jspx_page_context.popBody();
    // The selection is set only after the buffer is popped, so the current writer has been
    // restored before doTag renders.
    _jspx_th_keystore_filetype_0.setSelected(selected);
    _jspx_th_keystore_filetype_0.doTag();
    return false;
  }

  /**
   * Prints the requested file type, or the default, into the current writer, which is the buffer
   * pushed by the caller.
   */
  private boolean _jspx_meth_c_out_0(javax.servlet.jsp.tagext.JspTag _jspx_th_keystore_filetype_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value_default_nobody.get(OutTag.class);        _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent(new TagAdapter((SimpleTag) _jspx_th_keystore_filetype_0));
    // The preselected file type comes from the request parameter filetype. With no such parameter,
    // the default "PEM" is printed. The JSTL out tag escapes XML by default, so a value like a&b
    // reaches setSelected as a&amp;b.
    _jspx_th_c_out_0.setValue( org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${param.filetype}", java.lang.Object.class, (PageContext) _jspx_page_context, null) );
    _jspx_th_c_out_0.setDefault("PEM");
    _jspx_th_c_out_0.doStartTag();
    // A skip is raised as SkipPageException, after the handler has been returned to its pool.
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_default_nobody.reuse(_jspx_th_c_out_0);
            throw new SkipPageException();
    }
    _jspx_tagPool_c_out_value_default_nobody.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Produces the label for the file password input, captured into a buffer in invoke2.
   */
  private boolean _jspx_meth_fmt_message_5(javax.servlet.jsp.tagext.JspTag _jspx_th_tag_page_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_fmt_message_5 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);        _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_5.setParent(new TagAdapter((SimpleTag) _jspx_th_tag_page_0));
    _jspx_th_fmt_message_5.setKey("KeyManager.label.filePassword");
    _jspx_th_fmt_message_5.doStartTag();
    if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_5);
            throw new SkipPageException();
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_5);
    return false;
  }

  /**
   * Produces the label for the password confirmation input, captured the same way.
   */
  private boolean _jspx_meth_fmt_message_6(javax.servlet.jsp.tagext.JspTag _jspx_th_tag_page_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_fmt_message_6 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);        _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_6.setParent(new TagAdapter((SimpleTag) _jspx_th_tag_page_0));
    _jspx_th_fmt_message_6.setKey("KeyManager.label.confirmPassword");
    _jspx_th_fmt_message_6.doStartTag();
    if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_6);
            throw new SkipPageException();
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_6);
    return false;
  }

  /**
   * Fragment bodies for the simple tags. One class serves all eight fragments, and the
   * discriminator given at construction chooses which invokeN runs.
   */
  private class Helper extends org.apache.jasper.runtime.JspFragmentHelper
  {
    /**
     * The tag this fragment belongs to. The invokeN methods pass it as the parent of the tags they
     * create, so those tags sit under the page, form, select, label or input tag that owns the
     * fragment.
     */
    private javax.servlet.jsp.tagext.JspTag _jspx_parent;
    /**
     * Every Helper constructed here receives null for this.
     */
    private int[] _jspx_push_body_count;

    /**
     * discriminator is 0 to 7 and is matched in invoke; jspContext is where the body writes and
     * evaluates its expressions.
     */
    public Helper( int discriminator, JspContext jspContext, javax.servlet.jsp.tagext.JspTag _jspx_parent, int[] _jspx_push_body_count ) {
      super( discriminator, jspContext, _jspx_parent );
      this._jspx_parent = _jspx_parent;
      this._jspx_push_body_count = _jspx_push_body_count;
    }

    /**
     * Head content: the stylesheet, then a script that sends the browser to the application root
     * when this page is the top-level window rather than inside a frame.
     */
    public void invoke0( JspWriter out )
      throws Throwable
    {
      if (_jspx_meth_tag_style_0(_jspx_parent, _jspx_page_context)) {
        return;
      }
      // The c:url helper writes the URL between the quotes, so the JavaScript string is complete
      // only if both writes run.
      out.write("\r\n        <script type=\"text/javascript\">if (top == self) { top.location.href = '");
      if (_jspx_meth_c_url_0(_jspx_parent, _jspx_page_context)) {
        return;
      }
      out.write("'; }</script>");
    }

    /**
     * Page body: a noscript notice, the response result banner, then the generation form.
     */
    public void invoke1( JspWriter out )
      throws Throwable
    {
      out.write("\r\n<noscript><div class=\"js-enable\">");
      if (_jspx_meth_fmt_message_1(_jspx_parent, _jspx_page_context)) {
        return;
      }
      out.write("</div></noscript>");
      responseResult_tag _jspx_th_responseResult_0 = new responseResult_tag();
      if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_responseResult_0);
      _jspx_th_responseResult_0.setJspContext(_jspx_page_context);
      _jspx_th_responseResult_0.setParent(_jspx_parent);
      // Shows the result of an earlier submission if one is in request scope under responseResult;
      // otherwise the expression yields null.
      _jspx_th_responseResult_0.setResult( (com.jscape.inet.mft.transport.web.common.ResponseResult) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${requestScope.responseResult}", com.jscape.inet.mft.transport.web.common.ResponseResult.class, (PageContext) _jspx_page_context, null) );
      _jspx_th_responseResult_0.doTag();
      form_tag _jspx_th_form_0 = new form_tag();
      if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_form_0);
      _jspx_th_form_0.setJspContext(_jspx_page_context);
      _jspx_th_form_0.setParent(_jspx_parent);
      _jspx_th_form_0.setAction("GenerateSshKey");
      // Fragment 2 holds the hidden fields and the table of inputs, and runs when the form tag
      // invokes its body.
      _jspx_th_form_0.setJspBody(new Helper( 2, _jspx_page_context, _jspx_th_form_0, null));
      _jspx_th_form_0.doTag();
    }

    /**
     * Form body. keytype, keylength and filetype are preselected from request parameters of the
     * same names, so a re-rendered form keeps earlier choices; the password inputs get no value.
     */
    public void invoke2( JspWriter out )
      throws Throwable
    {
      input_tag _jspx_th_input_0 = new input_tag();
      if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_input_0);
      _jspx_th_input_0.setJspContext(_jspx_page_context);
      _jspx_th_input_0.setParent(_jspx_parent);
      _jspx_th_input_0.setType("hidden");
      _jspx_th_input_0.setName("c");
      // Hidden field named c, filled with viewHelper.formChallenge as it reads at render time.
      _jspx_th_input_0.setValue( (java.lang.String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${viewHelper.formChallenge}", java.lang.String.class, (PageContext) _jspx_page_context, null) );
      _jspx_th_input_0.doTag();
      // The variable is reused for a second, separate input tag; the first has already finished
      // its doTag.
      _jspx_th_input_0 = new input_tag();
      if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_input_0);
      _jspx_th_input_0.setJspContext(_jspx_page_context);
      _jspx_th_input_0.setParent(_jspx_parent);
      _jspx_th_input_0.setType("hidden");
      _jspx_th_input_0.setName("generatesshkey");
      _jspx_th_input_0.setValue("true");
      _jspx_th_input_0.doTag();
      out.write("\r\n\r\n            <table class=\"layout\" role=\"presentation\">\r\n                ");
      // Each select tag gets its label as pre-rendered text and a template fragment that lays out
      // one table row.
      select_tag _jspx_th_select_0 = new select_tag();
      if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_select_0);
      _jspx_th_select_0.setJspContext(_jspx_page_context);
      _jspx_th_select_0.setParent(_jspx_parent);
      _jspx_th_select_0.setName("keytype");
      // EL param yields the raw parameter string, or null when the parameter is missing.
      _jspx_th_select_0.setSelected( org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${param.keytype}", java.lang.Object.class, (PageContext) _jspx_page_context, null) );
      _jspx_th_select_0.setRequired(new Boolean(true));
      // labels are rendered into a body buffer before being passed to the tag
      BodyContent _jspx_body = _jspx_page_context.pushBody();
      if (_jspx_meth_fmt_message_2(_jspx_parent, _jspx_page_context))
        return;
      String label = _jspx_body.getString();
      _jspx_page_context.popBody();
      _jspx_th_select_0.setLabel(label);
      // Template 3 writes one row from labelTag and selectTag.
      _jspx_th_select_0.setTemplate(new Helper( 3, _jspx_page_context, _jspx_th_select_0, null));
      _jspx_th_select_0.doTag();
      _jspx_th_select_0 = new select_tag();
      if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_select_0);
      _jspx_th_select_0.setJspContext(_jspx_page_context);
      _jspx_th_select_0.setParent(_jspx_parent);
      _jspx_th_select_0.setName("keylength");
      _jspx_th_select_0.setSelected( org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${param.keylength}", java.lang.Object.class, (PageContext) _jspx_page_context, null) );
      _jspx_th_select_0.setRequired(new Boolean(true));
      _jspx_body = _jspx_page_context.pushBody();
      if (_jspx_meth_fmt_message_3(_jspx_parent, _jspx_page_context))
        return;
      label = _jspx_body.getString();
      // popBody returns the writer that was current before the push, and out is rebound to it for
      // the writes that follow.
      out = _jspx_page_context.popBody();
      _jspx_th_select_0.setLabel(label);
      _jspx_th_select_0.setTemplate(new Helper( 4, _jspx_page_context, _jspx_th_select_0, null));
      _jspx_th_select_0.doTag();
      out.write("\r\n\r\n                <tr>\r\n                    <td class=\"nw\">");
      // The file type row is written by hand rather than through a template: a label tag whose
      // body, fragment 5, renders the fileType message, beside the filetype selector.
      label_tag _jspx_th_label_0 = new label_tag();
      if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_label_0);
      _jspx_th_label_0.setJspContext(_jspx_page_context);
      _jspx_th_label_0.setParent(_jspx_parent);
      _jspx_th_label_0.setRequired(new Boolean(true));
      _jspx_th_label_0.setJspBody(new Helper( 5, _jspx_page_context, _jspx_th_label_0, null));
      _jspx_th_label_0.doTag();
      out.write("</td>\r\n                    <td>");
      if (_jspx_meth_keystore_filetype_0(_jspx_parent, _jspx_page_context)) {
        return;
      }
      out.write("\r\n                    </td>\r\n                </tr>\r\n\r\n                ");
      input_tag _jspx_th_input_1 = new input_tag();
      if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_input_1);
      _jspx_th_input_1.setJspContext(_jspx_page_context);
      _jspx_th_input_1.setParent(_jspx_parent);
      _jspx_th_input_1.setType("password");
      _jspx_th_input_1.setName("filepwd");
      // Both password inputs pass the same limit of 50 to the input tag.
      _jspx_th_input_1.setLimit( new Integer(50));
      _jspx_body = _jspx_page_context.pushBody();
      if (_jspx_meth_fmt_message_5(_jspx_parent, _jspx_page_context))
        return;
      label = _jspx_body.getString();
      _jspx_page_context.popBody();
      _jspx_th_input_1.setLabel(label);
      // Template 6 writes the file password row from labelTag and inputTag.
      _jspx_th_input_1.setTemplate(new Helper( 6, _jspx_page_context, _jspx_th_input_1, null));
      _jspx_th_input_1.doTag();
      _jspx_th_input_1 = new input_tag();
      if (_jspx_resourceInjector != null) _jspx_resourceInjector.inject(_jspx_th_input_1);
      _jspx_th_input_1.setJspContext(_jspx_page_context);
      _jspx_th_input_1.setParent(_jspx_parent);
      _jspx_th_input_1.setType("password");
      _jspx_th_input_1.setName("confirmpwd");
      _jspx_th_input_1.setLimit( new Integer(50));
      _jspx_body = _jspx_page_context.pushBody();
      if (_jspx_meth_fmt_message_6(_jspx_parent, _jspx_page_context))
        return;
      label = _jspx_body.getString();
      out = _jspx_page_context.popBody();
      _jspx_th_input_1.setLabel(label);
      // Template 7 lays out the confirmation row the same way as template 6.
      _jspx_th_input_1.setTemplate(new Helper( 7, _jspx_page_context, _jspx_th_input_1, null));
      _jspx_th_input_1.doTag();
      // Closes the layout table opened at the start of this fragment.
      out.write("\r\n            </table>\r\n        ");
    }

    /**
     * Row template for the key type select: writes the EL values labelTag and selectTag into two
     * cells, unescaped, and an unset name coerces to an empty string.
     */
    public void invoke3( JspWriter out )
      throws Throwable
    {
      out.write("<tr><td class=\"nw\">");
      out.write( (String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${labelTag}", String.class, (PageContext) _jspx_page_context, null) );
      out.write("</td><td>");
      out.write( (String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${selectTag}", String.class, (PageContext) _jspx_page_context, null) );
      out.write("</td></tr>");
    }

    /**
     * Same layout for the key length select. invoke3 and invoke4 match and differ only in which
     * select tag invokes them.
     */
    public void invoke4( JspWriter out )
      throws Throwable
    {
      out.write("<tr><td class=\"nw\">");
      out.write( (String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${labelTag}", String.class, (PageContext) _jspx_page_context, null) );
      out.write("</td><td>");
      out.write( (String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${selectTag}", String.class, (PageContext) _jspx_page_context, null) );
      out.write("</td></tr>");
    }

    /**
     * Body of the file type label: just the localized fileType text.
     */
    public void invoke5( JspWriter out )
      throws Throwable
    {
      if (_jspx_meth_fmt_message_4(_jspx_parent, _jspx_page_context)) {
        return;
      }
    }

    /**
     * Row template for the file password: label in the first cell, input markup from inputTag in
     * the second.
     */
    public void invoke6( JspWriter out )
      throws Throwable
    {
      out.write("<tr><td class=\"nw\">");
      out.write( (String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${labelTag}", String.class, (PageContext) _jspx_page_context, null) );
      out.write("</td><td>");
      out.write( (String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${inputTag}", String.class, (PageContext) _jspx_page_context, null) );
      out.write("</td></tr>");
    }

    /**
     * Row template for the confirmation input, laid out exactly like invoke6.
     */
    public void invoke7( JspWriter out )
      throws Throwable
    {
      out.write("<tr><td class=\"nw\">");
      out.write( (String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${labelTag}", String.class, (PageContext) _jspx_page_context, null) );
      out.write("</td><td>");
      out.write( (String) org.apache.jasper.runtime.PageContextImpl.evaluateExpression("${inputTag}", String.class, (PageContext) _jspx_page_context, null) );
      out.write("</td></tr>");
    }

    /**
     * Runs the chosen body. A non-null writer redirects the output to it for the duration of the
     * call, for example when a tag captures the fragment as a string; null writes to the current
     * page writer.
     */
    public void invoke( java.io.Writer writer )
      throws JspException
    {
      JspWriter out = null;
      if( writer != null ) {
        out = this.jspContext.pushBody(writer);
      } else {
        out = this.jspContext.getOut();
      }
      try {
        // A discriminator outside 0 to 7 matches no case, so nothing is written.
        switch( this.discriminator ) {
          case 0:
            invoke0( out );
            break;
          case 1:
            invoke1( out );
            break;
          case 2:
            invoke2( out );
            break;
          case 3:
            invoke3( out );
            break;
          case 4:
            invoke4( out );
            break;
          case 5:
            invoke5( out );
            break;
          case 6:
            invoke6( out );
            break;
          case 7:
            invoke7( out );
            break;
        }
      }
      catch( Throwable e ) {
        // SkipPageException passes through unchanged so the page stops quietly. Any other failure
        // is wrapped as JspException, the only checked type invoke may throw.
        if (e instanceof SkipPageException)
            throw (SkipPageException) e;
        throw new JspException( e );
      }
      finally {
        // The body is popped only when one was pushed, which restores the writer even when the
        // body failed.
        if( writer != null ) {
          this.jspContext.popBody();
        }
      }
    }
  }
}
