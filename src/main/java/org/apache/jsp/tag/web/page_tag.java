package org.apache.jsp.tag.web;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * Tag handler for page.tag: the HTML document around the head fragment and the body. The title is
 * markup the caller rendered (a message), so it is written as it is.
 */
public final class page_tag
        extends SimpleTagSupport {

  private String title;
  private JspFragment head;

  public void setTitle(String title) {
    this.title = title;
  }

  public void setHead(JspFragment head) {
    this.head = head;
  }

  /**
   * The charset meta comes before the title. head is invoked unconditionally, so it must be set.
   * It runs before the body, inside the head element.
   */
  public void doTag() throws JspException, IOException {
    JspWriter out = getJspContext().getOut();
    out.write("<!DOCTYPE html><html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"><title>");
    out.write(title);
    out.write("</title>");
    head.invoke(null);
    out.write("</head><body>");
    getJspBody().invoke(null);
    out.write("</body></html>");
  }
}
