package com.solneto.xbqcore;

import com.solneto.xbqcore.viewmodel.ProductViewModel;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ks;
import unnamed.qy0;
import unnamed.zy0;

/**
 * Registered as a factory, so every resolution builds a fresh ProductViewModel.
 */
final class ProductViewModelCreator extends Lambda<ProductViewModel> implements ks<zy0, qy0, ProductViewModel> {
    public static final ProductViewModelCreator instance = new ProductViewModelCreator();

    ProductViewModelCreator() {
        super(2);
    }

    @Override
    public final ProductViewModel invoke(zy0 receiver$0, qy0 it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // Neither the scope nor the parameters are read.
        return new ProductViewModel();
    }
}
