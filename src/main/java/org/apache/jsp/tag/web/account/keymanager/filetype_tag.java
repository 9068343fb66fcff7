package org.apache.jsp.tag.web.account.keymanager;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.jsp.tag.web.select_tag;

/**
 * Tag handler for account/keymanager/filetype.tag: a select of the key file formats, given as one
 * comma-joined string, with the selected one marked.
 */
public final class filetype_tag
        extends SimpleTagSupport {

  private String name;
  private String items;
  private String selected;

  public void setName(String name) {
    this.name = name;
  }

  public void setItems(String items) {
    this.items = items;
  }

  public void setSelected(String selected) {
    this.selected = selected;
  }

  /**
   * Items are split on commas untrimmed. selected must equal one item's text exactly to be marked.
   * With no label or template, the select is written alone.
   */
  public void doTag() throws JspException, IOException {
    select_tag select = new select_tag();
    select.setJspContext(getJspContext());
    select.setParent(this);
    select.setName(name);
    select.setItems(items.split(","));
    select.setSelected(selected);
    select.doTag();
  }
}
