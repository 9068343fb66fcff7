package org.apache.jsp.tag.web;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/**
 * Tag handler for input.tag: an input field, written alone or laid out by the template.
 */
public final class input_tag
        extends SimpleTagSupport {

  private String type;
  private String name;
  private String value;
  private Boolean required;
  private Boolean sensitive;
  private Integer limit;
  private String label;
  private JspFragment template;

  public void setType(String type) {
    this.type = type;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public void setRequired(Boolean required) {
    this.required = required;
  }

  public void setSensitive(Boolean sensitive) {
    this.sensitive = sensitive;
  }

  public void setLimit(Integer limit) {
    this.limit = limit;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setTemplate(JspFragment template) {
    this.template = template;
  }

  /**
   * name serves as both name and id, so the for attribute of labelTag points at this field.
   */
  public void doTag() throws JspException, IOException {
    StringBuilder field = new StringBuilder("<input type=\"").append(Functions.escapeXml(type))
        .append("\" name=\"").append(Functions.escapeXml(name))
        .append("\" id=\"").append(Functions.escapeXml(name)).append('"');
    // A null value leaves out the attribute, so a password field renders with no value at all.
    if (value != null)
      field.append(" value=\"").append(Functions.escapeXml(value)).append('"');
    // A limit of 50 gives maxlength="50".
    if (limit != null)
      field.append(" maxlength=\"").append(limit).append('"');
    // Boolean.TRUE.equals treats null as false, for both required and sensitive.
    if (Boolean.TRUE.equals(required))
      field.append(" required");
    if (Boolean.TRUE.equals(sensitive))
      field.append(" autocomplete=\"off\"");
    render(getJspContext(), "inputTag", field.append('>').toString(), name, label, required, template);
  }

  /**
   * Without a template, writes the field. With one, sets the page attributes labelTag and fieldVar
   * for it and invokes it to lay out the row. The label is markup the caller rendered (a message),
   * so it is written as it is.
   */
  static void render(JspContext context, String fieldVar, String field, String name, String label,
          Boolean required, JspFragment template) throws JspException, IOException {
    if (template == null) {
      context.getOut().write(field);
      return;
    }
    context.setAttribute("labelTag", "<label for=\"" + Functions.escapeXml(name) + "\""
        + (Boolean.TRUE.equals(required) ? " class=\"required\"" : "") + ">" + label + "</label>");
    context.setAttribute(fieldVar, field);
    template.invoke(null);
  }
}
