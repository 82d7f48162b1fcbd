/* Stand-in for the provider a class key maps to in app/compose/util/ComposeHelpers.kt's createClassMap (only stored). */
package app.handler

interface HandlerProvider
