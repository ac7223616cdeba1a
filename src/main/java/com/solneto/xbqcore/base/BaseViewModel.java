package com.solneto.xbqcore.base;

import androidx.lifecycle.ViewModel;

/**
 * The common base of the app's view models.
 */
public class BaseViewModel extends ViewModel {
}
