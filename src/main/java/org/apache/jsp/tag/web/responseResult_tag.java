package org.apache.jsp.tag.web;

import com.jscape.inet.mft.transport.web.common.ResponseResult;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/**
 * Tag handler for responseResult.tag: shows the result's message as a success or an error, and
 * nothing when there is no result.
 */
public final class responseResult_tag
        extends SimpleTagSupport {

  private ResponseResult result;

  public void setResult(ResponseResult result) {
    this.result = result;
  }

  /**
   * A null result writes nothing. The message is escaped, so "Key <made>" shows as "Key
   * &lt;made&gt;".
   */
  public void doTag() throws JspException, IOException {
    if (result == null)
      return;
    getJspContext().getOut().write("<div class=\"" + (result.isSuccess() ? "success" : "error") + "\">"
        + Functions.escapeXml(result.getMessage()) + "</div>");
  }
}
