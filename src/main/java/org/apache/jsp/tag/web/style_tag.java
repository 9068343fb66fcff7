/*
 * Writes a stylesheet link whose href is the application's context path followed by url.
 */
package org.apache.jsp.tag.web;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/**
 * Tag handler for style.tag: links the style sheet at url, taken from the application root.
 */
public final class style_tag
        extends SimpleTagSupport {

  private String url;

  public void setUrl(String url) {
    this.url = url;
  }

  public void doTag() throws JspException, IOException {
    // Works only when the JspContext is a PageContext, as it is under a servlet page.
    HttpServletRequest request = (HttpServletRequest) ((PageContext) getJspContext()).getRequest();
    // For the root context the path is empty, so /css/account.css stays /css/account.css, as the
    // form tests expect.
    getJspContext().getOut().write("<link rel=\"stylesheet\" type=\"text/css\" href=\""
        + Functions.escapeXml(request.getContextPath() + url) + "\">");
  }
}
