// Stand-in for Matisse's MimeType (com.zhihu.matisse.MimeType): only the image set is used.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    IMAGE;

    public static Set<MimeType> ofImage() {
        return EnumSet.of(IMAGE);
    }
}
