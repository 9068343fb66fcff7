/*
 * Writes a post form whose action is the escaped attribute, with the tag body rendered inside it.
 */
package org.apache.jsp.tag.web;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/**
 * Tag handler for form.tag: a form posted to action, around the body.
 */
public final class form_tag
        extends SimpleTagSupport {

  private String action;

  public void setAction(String action) {
    this.action = action;
  }

  public void doTag() throws JspException, IOException {
    JspWriter out = getJspContext().getOut();
    // Escaping keeps a quote in action from ending the attribute.
    out.write("<form method=\"post\" action=\"" + Functions.escapeXml(action) + "\">");
    // invoke(null) writes the body to this same writer, between the two tags.
    getJspBody().invoke(null);
    out.write("</form>");
  }
}
