package com.instabug.bug.screenshot.viewhierarchy;

import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;

public class ViewHierarchyTask implements ReturnableExecutable<ViewHierarchyNode> {
  public final ViewHierarchyNode node;

  public ViewHierarchyTask(ViewHierarchyNode node) {
    this.node = node;
  }

  @Override
  public ViewHierarchyNode execute() {
    return ViewHierarchyUtils.prepareNode(node);
  }
}
