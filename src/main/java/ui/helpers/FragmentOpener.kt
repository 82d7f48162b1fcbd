package ui.helpers

import androidx.fragment.app.Fragment
import screen.FragmentNavigator

/**
 * Shows [fragment] in the host activity's container in place of the current one, animated (written here: the
 * Quran reader's page and list views switch into each other through it, PageStateCollector and
 * ReadingEventCollector, and the tree declared it nowhere). The switch changes the reading mode, so it is
 * not put on the back stack.
 */
fun FragmentNavigator.openFragment(fragment: Fragment) = showFragment(fragment, null, false, true)
