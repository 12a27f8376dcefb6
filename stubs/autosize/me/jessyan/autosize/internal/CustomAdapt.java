/*
 * Stand-in for AndroidAutoSize's CustomAdapt interface, which no registry here serves. It carries
 * only the two members BaseActivity implements; nothing reads them here, so screens are not rescaled.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
