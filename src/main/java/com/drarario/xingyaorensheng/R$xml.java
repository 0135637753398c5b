/*
 * Holds XML resource IDs in the 0x7f13 range, which Resources.getXml opens as a parser.
 */
package com.drarario.xingyaorensheng;

public final class R$xml {
  public static int file_paths = 0x7f130001;
  
  public static int gdt_file_path = 0x7f130002;
  
  public static int network_security_config = 0x7f130003;
  
  private R$xml() {}
}
