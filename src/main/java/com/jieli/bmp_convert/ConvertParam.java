/*
 * Carries no conversion fields; toString always reports format=0.
 */
package com.jieli.bmp_convert;

public final class ConvertParam {

    @Override
    public final String toString() {
        return "ConvertParam{format=0}";
    }
}
