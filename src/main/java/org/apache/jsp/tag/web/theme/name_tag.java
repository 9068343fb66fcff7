/*
 * Runs as a body tag that gives its body two variables: the current theme name and the theme
 * context path. doTag creates three tag handler pools and stores the caller's dynamic attributes
 * in page scope as "args". It then runs four c:set steps in order. The first two publish fixed key
 * strings in application scope as themeNameKey and themeContextKey. The last two use those keys to
 * read request scope, falling back to session scope, and fill themeName and themeContext.
 * syncBeforeInvoke then copies both into the caller's context before the body runs, and the
 * finally block syncs the tag's end and releases the pools.
 */
package org.apache.jsp.tag.web.theme;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.DynamicAttributes;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;

public final class name_tag
        extends SimpleTagSupport
        implements JspSourceDependent, DynamicAttributes {

  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Not assigned anywhere in this class, so getDependants returns null.
   */
  private static java.util.Vector _jspx_dependants;

  /**
   * Holds the wrapper, not the raw context; doTag and every EL evaluation cast it to PageContext,
   * so setJspContext must run before doTag.
   */
  private javax.servlet.jsp.JspContext jspContext;
  private java.io.Writer _jspx_sout;
  private TagHandlerPool _jspx_tagPool_c_set_var_value_scope;
  private TagHandlerPool _jspx_tagPool_c_set_var;
  private TagHandlerPool _jspx_tagPool_c_out_value_default;
  private ResourceInjector _jspx_resourceInjector;

  /**
   * Collects non-namespaced attributes passed to the tag and is exposed to the body as page
   * attribute "args".
   */
  private java.util.HashMap dynamicAttrs = new java.util.HashMap();

  public name_tag() {
    super();
  }

  public void setJspContext(JspContext ctx) {
    super.setJspContext(ctx);
    java.util.ArrayList list = null;
    list = new java.util.ArrayList();
    list.add("themeName");
    list.add("themeContext");
    // The list names the nested variables themeName and themeContext; at sync points the wrapper
    // copies only these from its own page scope into the caller's context, so c:set results with
    // other names stay private to the tag.
    this.jspContext = new org.apache.jasper.runtime.JspContextWrapper(ctx, list, null, null, null);
  }

  public JspContext getJspContext() {
    return this.jspContext;
  }

  public void setDynamicAttribute(java.lang.String uri, java.lang.String localName, java.lang.Object value)
          throws JspException {
    // Namespaced attributes are dropped silently, and a repeated localName replaces the earlier
    // value.
    if (uri == null)
      dynamicAttrs.put(localName, value);
  }

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Called at the start of every doTag, so each invocation works with fresh pools that _jspDestroy
   * releases in doTag's finally block.
   */
  private void _jspInit(ServletConfig config) {
    _jspx_tagPool_c_set_var_value_scope = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_set_var = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_out_value_default = TagHandlerPool.getTagHandlerPool(config);
  }

  /**
   * Assumes _jspInit has already filled the pool fields, which doTag guarantees by calling it
   * before its try block.
   */
  public void _jspDestroy() {
    _jspx_tagPool_c_set_var_value_scope.release();
    _jspx_tagPool_c_set_var.release();
    _jspx_tagPool_c_out_value_default.release();
  }

  public void doTag() throws JspException, java.io.IOException {
    PageContext _jspx_page_context = (PageContext)jspContext;
    HttpServletRequest request = (HttpServletRequest)_jspx_page_context.getRequest();
    HttpServletResponse response = (HttpServletResponse)_jspx_page_context.getResponse();
    HttpSession session = _jspx_page_context.getSession();
    ServletContext application = _jspx_page_context.getServletContext();
    ServletConfig config = _jspx_page_context.getServletConfig();
    JspWriter out = jspContext.getOut();
    _jspInit(config);
    // Set on the wrapper's page scope, so body expressions can read ${args} while the caller's
    // page scope is left untouched.
    _jspx_page_context.setAttribute("args", dynamicAttrs);

    try {

      // Order matters: themeNameKey and themeContextKey must exist before the third and fourth
      // steps use them as scope indexes. Each step returns false when it finishes normally; true
      // would end doTag early without running the body.
      if (_jspx_meth_c_set_0(_jspx_page_context))
        return;

      if (_jspx_meth_c_set_1(_jspx_page_context))
        return;

      if (_jspx_meth_c_set_2(_jspx_page_context))
        return;

      if (_jspx_meth_c_set_3(_jspx_page_context))
        return;

      ((org.apache.jasper.runtime.JspContextWrapper) this.jspContext).syncBeforeInvoke();
      // A null writer makes invoke send the body's output to the current out of the context rather
      // than to a capture buffer.
      _jspx_sout = null;
      if (getJspBody() != null)
        getJspBody().invoke(_jspx_sout);
    } catch (Throwable e) {
      // Known exception types are rethrown unchanged, and any other Throwable is wrapped in a
      // JspException, so callers only see doTag's declared exceptions plus IllegalStateException.
      if (e instanceof SkipPageException)
        throw (SkipPageException) e;
      if (e instanceof IOException)
        throw (IOException) e;
      if (e instanceof IllegalStateException)
        throw (IllegalStateException) e;
      if (e instanceof JspException)
        throw (JspException) e;
      throw new JspException(e);
    } finally {
      ((org.apache.jasper.runtime.JspContextWrapper) this.jspContext).syncEndTagFile();
      _jspDestroy();
    }
  }

  /**
   * Writes the theme-name key string into application scope, shared by every request and rewritten
   * with the same value on each call. Later, an unscoped ${themeNameKey} finds it by searching
   * scopes from page outward unless a narrower scope shadows it.
   */
  private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // c:set
    SetTag _jspx_th_c_set_0 = (SetTag)_jspx_tagPool_c_set_var_value_scope.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent(null);
    _jspx_th_c_set_0.setVar("themeNameKey");
    _jspx_th_c_set_0.setValue(new String("com.jscape.inet.mft.web.Theme.THEME_NAME"));
    _jspx_th_c_set_0.setScope("application");
    int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
    // The handler goes back to its pool on both the skip path and the normal path, so pooled
    // instances are never lost.
    if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_scope.reuse(_jspx_th_c_set_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_scope.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Same as the first step, but for the context-path key; it must run before the fourth step reads
   * ${themeContextKey}.
   */
  private boolean _jspx_meth_c_set_1(PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // c:set
    SetTag _jspx_th_c_set_1 = (SetTag)_jspx_tagPool_c_set_var_value_scope.get(SetTag.class);
    _jspx_th_c_set_1.setPageContext(_jspx_page_context);
    _jspx_th_c_set_1.setParent(null);
    _jspx_th_c_set_1.setVar("themeContextKey");
    _jspx_th_c_set_1.setValue(new String("com.jscape.inet.mft.web.Theme.CONTEXT_PATH"));
    _jspx_th_c_set_1.setScope("application");
    int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
    if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value_scope.reuse(_jspx_th_c_set_1);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value_scope.reuse(_jspx_th_c_set_1);
    return false;
  }

  /**
   * Has no value attribute, so c:set takes its value from the output of its body, the nested
   * c:out, and stores it under themeName.
   */
  private boolean _jspx_meth_c_set_2(PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // c:set
    SetTag _jspx_th_c_set_2 = (SetTag)_jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_2.setPageContext(_jspx_page_context);
    _jspx_th_c_set_2.setParent(null);
    _jspx_th_c_set_2.setVar("themeName");
    int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
    // In buffered mode, pushBody captures the c:out output for SetTag to read as the value, and
    // popBody restores the previous writer afterwards.
    if (_jspx_eval_c_set_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_c_set_2.doInitBody();
      }
      do {

        if (_jspx_meth_c_out_0(_jspx_th_c_set_2, _jspx_page_context))
          return true;
      } while (_jspx_th_c_set_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_c_set_2 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
    return false;
  }

  /**
   * Writes the request attribute named by themeNameKey, using the session attribute of the same
   * name as the default. For example, if there is no request entry and the session holds "dark",
   * it writes "dark" and themeName becomes "dark".
   */
  private boolean _jspx_meth_c_out_0(JspTag _jspx_th_c_set_2, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // c:out
    OutTag _jspx_th_c_out_0 = (OutTag)_jspx_tagPool_c_out_value_default.get(OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent((Tag) _jspx_th_c_set_2);
    _jspx_th_c_out_0.setValue(PageContextImpl.evaluateExpression("${requestScope[themeNameKey]}", java.lang.Object.class, (PageContext)getJspContext(), null));
    _jspx_th_c_out_0.setDefault((java.lang.String) PageContextImpl.evaluateExpression("${sessionScope[themeNameKey]}", java.lang.String.class, (PageContext)getJspContext(), null));
    int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Mirrors the third step for themeContext, taking its value from the body output of the fourth
   * c:out.
   */
  private boolean _jspx_meth_c_set_3(PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // c:set
    SetTag _jspx_th_c_set_3 = (SetTag)_jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_3.setPageContext(_jspx_page_context);
    _jspx_th_c_set_3.setParent(null);
    _jspx_th_c_set_3.setVar("themeContext");
    int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
    if (_jspx_eval_c_set_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_3 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_c_set_3.doInitBody();
      }
      do {

        if (_jspx_meth_c_out_1(_jspx_th_c_set_3, _jspx_page_context))
          return true;
      } while (_jspx_th_c_set_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_c_set_3 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
    return false;
  }

  /**
   * Resolves the context path the same way: the request attribute named by themeContextKey, or
   * else the session attribute of that name, with output escaped by c:out.
   */
  private boolean _jspx_meth_c_out_1(JspTag _jspx_th_c_set_3, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // c:out
    OutTag _jspx_th_c_out_1 = (OutTag)_jspx_tagPool_c_out_value_default.get(OutTag.class);
    _jspx_th_c_out_1.setPageContext(_jspx_page_context);
    _jspx_th_c_out_1.setParent((Tag) _jspx_th_c_set_3);
    _jspx_th_c_out_1.setValue(PageContextImpl.evaluateExpression("${requestScope[themeContextKey]}", java.lang.Object.class, (PageContext)getJspContext(), null));
    _jspx_th_c_out_1.setDefault((java.lang.String) PageContextImpl.evaluateExpression("${sessionScope[themeContextKey]}", java.lang.String.class, (PageContext)getJspContext(), null));
    int _jspx_eval_c_out_1 = _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_1);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_1);
    return false;
  }
}
