// Stand-in for the i-net Clear Reports viewer API (com.inet.viewer), which no registry serves.
package com.inet.viewer.print;

import javax.print.attribute.Attribute;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Print attribute: print on a pre-printed form, keeping the report's own printable area.
 */
public final class FormPrint implements PrintRequestAttribute {

    @Override
    public Class<? extends Attribute> getCategory() {
        return FormPrint.class;
    }

    @Override
    public String getName() {
        return "form-print";
    }
}
