/*
 * A Robolectric runner that starts one ApiServer per JVM when the class loads and publishes its
 * address in the xbq.base_url system property before any test runs. createClassLoaderConfig keeps
 * the stubserver package and this runner out of Robolectric's instrumenting class loader. Every
 * sandbox therefore sees the same static SERVER instead of loading and starting its own.
 */
package com.solneto.testing;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.ApiServer;

/**
 * Robolectric with the server stand-in: one server for the whole run, started before any app
 * starts (MXApp fetches the music groups at once) and shared with every sandbox: neither the
 * server nor this runner is loaded again inside a sandbox.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public static final ApiServer SERVER = ApiServer.start();

    static {
        // The property is set in the static block right after SERVER starts, so it is in place
        // before the first test's application is created.
        System.setProperty("xbq.base_url", SERVER.baseUrl());
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Classes that are not acquired come from the parent class loader, so their static state,
        // SERVER included, is shared by all sandboxes.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .doNotAcquireClass(AppTestRunner.class)
                .build();
    }
}
