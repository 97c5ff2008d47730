/*
 * Ids of XML resources, each held as a static int constant in a class that cannot be instantiated.
 */
package com.melmelor.lereader;

public final class R$xml {
    public static final int endbook_chip = 2132213764;
    public static final int file_paths = 2132213765;
    public static final int network_config = 2132213768;
    public static final int search_chip = 2132213770;

    private R$xml() {
    }
}
