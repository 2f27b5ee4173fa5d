package org.c2h4.afei.base.common;

public final class R {
    private R() {
    }
}
