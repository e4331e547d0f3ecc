// Stand-in for App Inventor's runtime Component: the interface of every component, the form included.
package com.google.appinventor.components.runtime;

/**
 * In App Inventor this interface declares getDispatchDelegate; here it declares nothing.
 */
public interface Component
{
}
