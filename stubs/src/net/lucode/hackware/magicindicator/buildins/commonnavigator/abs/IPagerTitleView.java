/*
 * Stand-in for MagicIndicator's title view interface (not served by any registry).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * This lacks the library's onEnter and onLeave scroll callbacks.
 */
public interface IPagerTitleView {
  void onSelected(int index, int totalCount);

  void onDeselected(int index, int totalCount);
}
