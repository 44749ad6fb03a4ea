/*
 * Stand-in for MagicIndicator's navigator interface (not served by any registry).
 */
package net.lucode.hackware.magicindicator.abs;

/**
 * This holds only the attach and selection calls; the library's navigator also takes scroll,
 * detach and data-change calls.
 */
public interface IPagerNavigator {
  void onAttachToMagicIndicator();

  void onPageSelected(int position);
}
