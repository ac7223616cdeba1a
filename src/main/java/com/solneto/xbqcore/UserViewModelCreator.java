package com.solneto.xbqcore;

import com.solneto.xbqcore.viewmodel.UserViewModel;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ks;
import unnamed.qy0;
import unnamed.zy0;

/**
 * Registered as a factory, so every resolution builds a fresh UserViewModel.
 */
final class UserViewModelCreator extends Lambda<UserViewModel> implements ks<zy0, qy0, UserViewModel> {
    public static final UserViewModelCreator instance = new UserViewModelCreator();

    UserViewModelCreator() {
        // Arity 2 matches invoke's two parameters.
        super(2);
    }

    @Override
    public final UserViewModel invoke(zy0 receiver$0, qy0 it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        return new UserViewModel();
    }
}
