/*
 * Maps XML resource names to fixed int identifiers, so code can name an XML resource, such as the
 * backup rules, by number.
 */
package com.galrezo.freeplay.playlet;

public final class R$xml {
    public static final int anythink_bk_gdt_file_path = 2132082688;
    public static final int anythink_bk_tt_file_path = 2132082689;
    public static final int backup_rules = 2132082691;
    public static final int data_extraction_rules = 2132082693;
    public static final int internal_install_path = 2132082695;
    public static final int network_security_config = 2132082700;

    private R$xml() {
    }
}
