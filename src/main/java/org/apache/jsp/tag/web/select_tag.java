/*
 * Builds the select markup in memory and hands it to input_tag.render, which writes it directly
 * or, with a template, exposes it as selectTag beside a generated label.
 */
package org.apache.jsp.tag.web;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/**
 * Tag handler for select.tag: a select with an option per item, the one whose text is the
 * selected value marked, written alone or laid out by the template as input.tag does.
 */
public final class select_tag
        extends SimpleTagSupport {

  private String name;
  private Object items;
  private Boolean required;
  private Object selected;
  private String label;
  private JspFragment template;

  public void setName(String name) {
    this.name = name;
  }

  /**
   * A Collection or an array; null gives no options.
   */
  public void setItems(Object items) {
    this.items = items;
  }

  public void setRequired(Boolean required) {
    this.required = required;
  }

  public void setSelected(Object selected) {
    this.selected = selected;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setTemplate(JspFragment template) {
    this.template = template;
  }

  public void doTag() throws JspException, IOException {
    StringBuilder field = new StringBuilder("<select name=\"").append(Functions.escapeXml(name))
        .append("\" id=\"").append(Functions.escapeXml(name)).append('"');
    if (Boolean.TRUE.equals(required))
      field.append(" required");
    field.append('>');
    // items must be a Collection or an object array; a Collection is used as is, an array is
    // wrapped as a list, and null gives no options.
    Collection<?> options = items == null ? Collections.emptyList()
        : items instanceof Collection ? (Collection<?>) items : Arrays.asList((Object[]) items);
    // Items and selected are compared by their String.valueOf text, so the Integer 2 matches a
    // selected value of "2"; filetype_tag's selected PuTTY marks the PuTTY option.
    String selectedText = String.valueOf(selected);
    for (Object option : options) {
      String text = String.valueOf(option);
      // The option text serves as both value and label, escaped in each place.
      field.append("<option value=\"").append(Functions.escapeXml(text)).append('"')
          .append(text.equals(selectedText) ? " selected" : "").append('>')
          .append(Functions.escapeXml(text)).append("</option>");
    }
    field.append("</select>");
    // Every attribute the template needs comes from this call, including required for the label's
    // class.
    input_tag.render(getJspContext(), "selectTag", field.toString(), name, label, required, template);
  }
}
