package org.apache.jsp.tag.web;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * Tag handler for label.tag: a label around the body, marked when its field is required.
 */
public final class label_tag
        extends SimpleTagSupport {

  private Boolean required;

  public void setRequired(Boolean required) {
    this.required = required;
  }

  /**
   * A null required counts as not required. Unlike labelTag, this label has no for attribute.
   */
  public void doTag() throws JspException, IOException {
    JspWriter out = getJspContext().getOut();
    out.write(Boolean.TRUE.equals(required) ? "<label class=\"required\">" : "<label>");
    getJspBody().invoke(null);
    out.write("</label>");
  }
}
