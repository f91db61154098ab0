/* Stand-in for the renamed Appyx library (com.fendetor.appyx), which no registry serves: a node plug-in. */
package com.fendetor.appyx.core.plugin

interface Plugin
