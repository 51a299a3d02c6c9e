package com.instabug.bug.screenshot.viewhierarchy;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import org.json.JSONObject;

public class ViewHierarchyNode {
  public ArrayList<ViewHierarchyNode> children = new ArrayList<>();
  @Nullable
  public Bitmap snapshot;
  @Nullable
  public Rect bounds;
  @Nullable
  public Rect clipBounds;
  @Nullable
  public ViewHierarchyNode parent;
  @Nullable
  public JSONObject attributes;
  @Nullable
  public JSONObject extras;
  @Nullable
  public View view;
  @Nullable
  public String resourceName;
  public int level = 1;
  @Nullable
  public Uri snapshotUri;
  public boolean selected;
  @Nullable
  public String text;
  @Nullable
  public String hint;
  public boolean clickable;

  public ViewHierarchyNode() {
  }

  @Nullable
  public JSONObject getAttributes() {
    return attributes;
  }

  @Nullable
  public String getText() {
    return text;
  }

  @Nullable
  public String getResourceName() {
    return resourceName;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public void setClipBounds(@Nullable Rect bounds) {
    this.clipBounds = bounds;
  }

  public void setHint(@Nullable String hint) {
    this.hint = hint;
  }

  public void setSnapshot(@Nullable Bitmap snapshot) {
    this.snapshot = snapshot;
  }

  public void setParent(@Nullable ViewHierarchyNode parent) {
    this.parent = parent;
  }

  public void setBounds(@Nullable Rect bounds) {
    this.bounds = bounds;
  }

  public void setResourceName(@Nullable final String resourceName) {
    this.resourceName = resourceName;
  }

  public void setSnapshotUri(@Nullable Uri snapshotUri) {
    this.snapshotUri = snapshotUri;
  }

  public void setExtras(@Nullable JSONObject extras) {
    this.extras = extras;
  }

  public void setView(@Nullable View view) {
    this.view = view;
  }

  public void setClickable(boolean clickable) {
    this.clickable = clickable;
  }

  public void addChild(ViewHierarchyNode child) {
    this.children.add(child);
  }

  public void setText(@Nullable String text) {
    this.text = text;
  }

  public void setAttributes(@Nullable JSONObject attributes) {
    this.attributes = attributes;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  @Nullable
  public Bitmap getSnapshot() {
    return snapshot;
  }

  @Nullable
  public Uri getSnapshotUri() {
    return snapshotUri;
  }

  public ArrayList<ViewHierarchyNode> getChildren() {
    return children;
  }

  @Nullable
  public Rect getBounds() {
    return bounds;
  }

  @Nullable
  public ViewHierarchyNode getParent() {
    return parent;
  }

  @Nullable
  public JSONObject getExtras() {
    return extras;
  }

  public int getLevel() {
    return level;
  }

  @Nullable
  public String getHint() {
    return hint;
  }

  @Nullable
  public View getView() {
    return view;
  }

  @Nullable
  public Rect getClipBounds() {
    return clipBounds;
  }

  public boolean isSelected() {
    return selected;
  }

  public boolean isClickable() {
    return clickable;
  }

  public void recycleSnapshot() {
    snapshot = null;
  }
}
