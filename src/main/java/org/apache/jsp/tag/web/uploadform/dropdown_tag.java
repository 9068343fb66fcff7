/*
 * Renders one dropdown element of an upload form as a labelled select control. doTag creates three
 * pools and exposes the element attribute in page scope as "element". It computes selectedValue as
 * the first entry of element.values, when there is one. It renders the label text into a string
 * and configures a new select tag with name, items, required flag, selected value, label and a
 * RowHelper fragment before running it. When that fragment is invoked, it writes the page
 * variables labelTag and selectTag into two cells of one table row. The finally block syncs the
 * tag's end and releases the pools.
 */
package org.apache.jsp.tag.web.uploadform;

import com.jscape.inet.mft.subsystems.transport.http.uploadforms.DropdownElement;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspFragmentHelper;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.ResourceInjector;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;

public final class dropdown_tag
        extends SimpleTagSupport
        implements JspSourceDependent {

  /**
   * Binds the fn:length function used by the test in _jspx_meth_c_if_0 to the standard
   * Functions.length method.
   */
  private static ProtectedFunctionMapper _jspx_fnmap_0 = ProtectedFunctionMapper.getMapForFunction("fn:length", org.apache.taglibs.standard.functions.Functions.class, "length", new Class[]{java.lang.Object.class});
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  private static java.util.Vector _jspx_dependants;

  static {
    // Names the three tag files this tag depends on; getDependants returns this list.
    _jspx_dependants = new java.util.Vector(3);
    _jspx_dependants.add("/WEB-INF/tags/select.tag");
    _jspx_dependants.add("/WEB-INF/tags/tagDynamicAttributes.tag");
    _jspx_dependants.add("/WEB-INF/tags/label.tag");
  }

  private javax.servlet.jsp.JspContext jspContext;
  private java.io.Writer _jspx_sout;
  private TagHandlerPool _jspx_tagPool_c_set_var_value;
  private TagHandlerPool _jspx_tagPool_c_if_test;
  private TagHandlerPool _jspx_tagPool_c_out_value_default;
  private ResourceInjector _jspx_resourceInjector;

  public dropdown_tag() {
    super();
  }

  public void setJspContext(JspContext ctx) {
    super.setJspContext(ctx);
    // No nested, at-begin or at-end variables are listed, so nothing set in this tag's page scope
    // is copied back to the caller.
    this.jspContext = new org.apache.jasper.runtime.JspContextWrapper(ctx, null, null, null, null);
  }

  public JspContext getJspContext() {
    return this.jspContext;
  }

  /**
   * Attribute value supplied by the tag's user; it is only exposed to expressions through the page
   * attribute "element" set in doTag.
   */
  private DropdownElement element;

  public DropdownElement getElement() {
    return element;
  }

  public void setElement(DropdownElement element) {
    this.element = element;
  }

  public Object getDependants() {
    return _jspx_dependants;
  }

  private void _jspInit(ServletConfig config) {
    _jspx_tagPool_c_set_var_value = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(config);
    _jspx_tagPool_c_out_value_default = TagHandlerPool.getTagHandlerPool(config);
  }

  public void _jspDestroy() {
    _jspx_tagPool_c_set_var_value.release();
    _jspx_tagPool_c_if_test.release();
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
    // A null element leaves "element" unset in page scope, so the ${element.*} expressions fall
    // back to any "element" in wider scopes, or evaluate to null.
    if (getElement() != null)
      _jspx_page_context.setAttribute("element", getElement());

    try {
      // selectedValue must be in page scope before ${selectedValue} is read for setSelected.
      if (_jspx_meth_c_set_0(_jspx_page_context))
        return;
      org.apache.jsp.tag.web.select_tag _jspx_th_t_select_0 = new org.apache.jsp.tag.web.select_tag();
      if (_jspx_resourceInjector != null)
        _jspx_resourceInjector.inject(_jspx_th_t_select_0);
      _jspx_th_t_select_0.setJspContext(_jspx_page_context);
      _jspx_th_t_select_0.setName((java.lang.String) PageContextImpl.evaluateExpression("${element.name}", java.lang.String.class, (PageContext)getJspContext(), null));
      _jspx_th_t_select_0.setItems(PageContextImpl.evaluateExpression("${element.values}", java.lang.Object.class, (PageContext)getJspContext(), null));
      // EL coerces a missing or null required flag to false before the cast.
      _jspx_th_t_select_0.setRequired((java.lang.Boolean) PageContextImpl.evaluateExpression("${element.required}", java.lang.Boolean.class, (PageContext)getJspContext(), null));
      _jspx_th_t_select_0.setSelected(PageContextImpl.evaluateExpression("${selectedValue}", java.lang.Object.class, (PageContext)getJspContext(), null));
      {
        // render the label into a string
        BodyContent labelBody = _jspx_page_context.pushBody();
        // Output of c:out goes into labelBody because pushBody redirected out. For example, an
        // empty label with name "file1" yields "file1". popBody restores the writer before the
        // string is handed to the select tag.
        if (_jspx_meth_c_out_0(_jspx_page_context))
          return;
        java.lang.String label = labelBody.getString();
        _jspx_page_context.popBody();
        _jspx_th_t_select_0.setLabel(label);
      }
      {
        // Discriminator 0 selects writeRow inside RowHelper.invoke, and the select tag is passed
        // as the fragment's parent.
        RowHelper _jspx_th_t_select_0_row = new RowHelper(0, _jspx_page_context, _jspx_th_t_select_0, null);
        _jspx_th_t_select_0.setTemplate(_jspx_th_t_select_0_row);
      }
      _jspx_th_t_select_0.doTag();

    } catch (Throwable e) {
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
   * Takes the value of selectedValue from its body output, which is the first item written by the
   * nested c:if, or empty when there are no items.
   */
  private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // c:set
    SetTag _jspx_th_c_set_0 = (SetTag)_jspx_tagPool_c_set_var_value.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent(null);
    _jspx_th_c_set_0.setVar("selectedValue");
    int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
    if (_jspx_eval_c_set_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_c_set_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_c_set_0.doInitBody();
      }
      do {

        if (_jspx_meth_c_if_0(_jspx_th_c_set_0, _jspx_page_context))
          return true;
      } while (_jspx_th_c_set_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_set_var_value.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * fn:length returns 0 for null, so a missing values list fails the test. For example, values
   * ["a","b"] give length 2, and the body writes "a" unescaped, making selectedValue "a".
   */
  private boolean _jspx_meth_c_if_0(JspTag _jspx_th_c_set_0, PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // c:if
    IfTag _jspx_th_c_if_0 = (IfTag)_jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent((Tag) _jspx_th_c_set_0);
    _jspx_th_c_if_0.setTest(((java.lang.Boolean) PageContextImpl.evaluateExpression("${fn:length(element.values) > 0}", java.lang.Boolean.class, (PageContext)getJspContext(), _jspx_fnmap_0)).booleanValue());
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
      do {
        out.write((String) PageContextImpl.evaluateExpression("${element.values[0]}", String.class, (PageContext)getJspContext(), null));
      } while (_jspx_th_c_if_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
    return false;
  }

  /**
   * Chooses element.label unless it is null or empty, otherwise element.name; c:out escapes XML
   * characters, so "<b>" is written as "&lt;b&gt;".
   */
  private boolean _jspx_meth_c_out_0(PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    // c:out
    OutTag _jspx_th_c_out_0 = (OutTag)_jspx_tagPool_c_out_value_default.get(OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent(null);
    _jspx_th_c_out_0.setValue(PageContextImpl.evaluateExpression("${not empty element.label ? element.label : element.name}", java.lang.Object.class, (PageContext)getJspContext(), null));
    int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_0);
      throw new SkipPageException();
    }
    _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Fragment used as the select tag's row template. Its output depends on the labelTag and
   * selectTag variables being present in the context when it is invoked.
   */
  private class RowHelper
          extends JspFragmentHelper {

    private JspTag _jspx_parent;

    private int[] _jspx_push_body_count;

    public RowHelper(int discriminator, JspContext jspContext, JspTag _jspx_parent, int[] _jspx_push_body_count) {
      super(discriminator, jspContext, _jspx_parent);
      this._jspx_parent = _jspx_parent;
      this._jspx_push_body_count = _jspx_push_body_count;
    }

    /**
     * Wraps the two rendered pieces in one table row. Both values are written without escaping, so
     * they are expected to already be markup.
     */
    public void writeRow(JspWriter out)
            throws Throwable {
      out.write("<tr><td>");
      out.write((String) PageContextImpl.evaluateExpression("${labelTag}", String.class, (PageContext)getJspContext(), null));
      out.write("</td><td>");
      out.write((String) PageContextImpl.evaluateExpression("${selectTag}", String.class, (PageContext)getJspContext(), null));
      out.write("</td></tr>");
    }

    /**
     * A non-null writer is pushed so the row goes into it, and it is popped in finally so the
     * caller's writer is restored even on failure. A null writer sends output to the current out,
     * and any discriminator other than 0 writes nothing.
     */
    public void invoke(java.io.Writer _jspx_sout)
            throws JspException {
      JspWriter out = null;
      if (_jspx_sout != null) {
        out = jspContext.pushBody(_jspx_sout);
      } else {
        out = jspContext.getOut();
      }
      try {
        switch (this.discriminator) {
          case 0:
            writeRow(out);
            break;
        }
      } catch (Throwable e) {
        // SkipPageException passes through unchanged so page skipping still works, while every
        // other failure is wrapped in a JspException.
        if (e instanceof SkipPageException)
          throw (SkipPageException) e;
        throw new JspException(e);
      } finally {
        if (_jspx_sout != null) {
          jspContext.popBody();
        }
      }
    }
  }
}
