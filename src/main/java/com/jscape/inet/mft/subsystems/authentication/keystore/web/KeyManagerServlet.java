package com.jscape.inet.mft.subsystems.authentication.keystore.web;

import java.io.IOException;
import java.util.UUID;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Starts a key-generation form: puts a new ViewHelper, with a fresh form challenge, into the
 * request and forwards to the page named by the init-param view. The init-param keyFileFormats,
 * when given, lists the key file formats separated by commas.
 */
public class KeyManagerServlet extends HttpServlet {

    /**
     * Split on commas with no trimming, so "PEM,OpenSSH,PuTTY" gives three formats, while "PEM,
     * OpenSSH" keeps the leading space in " OpenSSH".
     */
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        String formats = getInitParameter("keyFileFormats");
        String[] keyFileFormats = formats == null ? new String[0] : formats.split(",");
        // A random UUID string is 36 characters of hex digits and dashes, new for each request.
        request.setAttribute("viewHelper", new ViewHelper(UUID.randomUUID().toString(), keyFileFormats));
        request.getRequestDispatcher(getInitParameter("view")).forward(request, response);
    }
}
