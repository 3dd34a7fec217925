/*
 * Declares an empty UnityPlayerNativeActivity subclass that MainActivity extends.
 */
package com.selmelor.ttppl3d;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {
    
}
