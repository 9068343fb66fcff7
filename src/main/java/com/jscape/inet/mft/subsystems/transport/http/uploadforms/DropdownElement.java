package com.jscape.inet.mft.subsystems.transport.http.uploadforms;

import java.util.List;

/**
 * A dropdown field of an upload form: its name, its label, the values it offers and whether it
 * must be filled.
 */
public class DropdownElement {
    private final String name;
    private final String label;
    private final List<String> values;
    private final boolean required;

    /**
     * The list is kept as given. TagExampleServlet passes a fixed-size or an empty immutable list,
     * so callers must not add to it.
     */
    public DropdownElement(String name, String label, List<String> values, boolean required) {
        this.name = name;
        this.label = label;
        this.values = values;
        this.required = required;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getValues() {
        return values;
    }

    public boolean isRequired() {
        return required;
    }
}
