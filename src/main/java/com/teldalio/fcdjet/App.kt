/*
 * Declares an Application subclass that adds no behavior beyond the platform base class.
 */
package com.teldalio.fcdjet

import android.app.Application

class App : Application()
