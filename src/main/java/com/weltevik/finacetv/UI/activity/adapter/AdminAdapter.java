/*
 * List adapter over the room's staff. Each row is a centred TextView with the decoded nickname,
 * and item ids are user ids, so a picker can get the chosen uid directly.
 */
package com.weltevik.finacetv.UI.activity.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltevik.finacetv.model.bean.RoomInfoBean;
import com.weltevik.finacetv.utils.Base64Utils;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * The room's staff by nickname, for the pickers of a gift's recipient and a private chat.
 */
public class AdminAdapter extends BaseAdapter {
  /**
   * The caller's list is kept, not a copy, so its changes show up on the next redraw.
   */
  private final List<RoomInfoBean.DataEntity.UserparaEntity> admins;

  public AdminAdapter(List<RoomInfoBean.DataEntity.UserparaEntity> admins) {
    this.admins = admins;
  }

  @Override public int getCount() {
    return admins.size();
  }

  @Override public Object getItem(int position) {
    return admins.get(position);
  }

  @Override public long getItemId(int position) {
    // The item id is the user id, so a click listener's id argument is the uid.
    return admins.get(position).getUid();
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    // A recycled view is reused only if it is a TextView; otherwise a new row is made.
    TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
    // Gravity and padding are set on every call, so recycled rows look the same as new ones.
    row.setGravity(Gravity.CENTER);
    // Padding is in pixels: 32 above and 32 below, none on the sides.
    row.setPadding(0, 32, 0, 32);
    try {
      row.setText(Base64Utils.decode(admins.get(position).getNickname_b64()));
    } catch (UnsupportedEncodingException e) {
      // If the nickname cannot be decoded, the row shows the numeric uid so that it is never
      // blank.
      row.setText(String.valueOf(admins.get(position).getUid()));
    }
    return row;
  }
}
