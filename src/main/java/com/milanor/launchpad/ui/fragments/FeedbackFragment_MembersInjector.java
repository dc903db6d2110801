/*
 * Sets a FeedbackFragment's user manager, resource manager and feedback manager by direct field
 * assignment, one static method per field; the methods are independent, can run in any order, and
 * each overwrites whatever the field held.
 */
package com.milanor.launchpad.ui.fragments;

import com.milanor.authentication.manager.base.IResourceManager;
import com.milanor.authentication.manager.base.IUserManager;
import com.milanor.launchpad.manager.IFeedbackManager;

public final class FeedbackFragment_MembersInjector {
  public static void injectUserManager(FeedbackFragment instance,
      IUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectResourceManager(FeedbackFragment instance,
      IResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectFeedbackManager(FeedbackFragment instance,
      IFeedbackManager feedbackManager) {
    instance.feedbackManager = feedbackManager;
  }
}
