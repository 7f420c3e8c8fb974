/*
 * Exposes one public static array of four fixed int ids.
 */
package study.assistant.tten;

public final class StyleableIds
{
  public static final int[] styleableIds = { 16842976, 16843049, 16843685, 2130903293 };
}
