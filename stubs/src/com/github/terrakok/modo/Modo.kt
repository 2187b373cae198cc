// Stand-in for the Modo navigation library (com.github.terrakok.modo), which no registry here serves:
// only the members this project calls, written from its callers.
package com.github.terrakok.modo

interface Screen {
    val id: String
}

data class NavigationState(val chain: List<Screen> = emptyList())

interface NavigationAction

fun interface NavigationReducer {
    fun invoke(action: NavigationAction, state: NavigationState): NavigationState
}

fun interface NavigationRender {
    fun invoke(state: NavigationState)
}

/**
 * Holds the stack of screens; each action goes through the reducer, and each new state to render.
 * A state reached while no render is set is shown once one is set.
 */
class Modo(private val reducer: NavigationReducer) {

    var state = NavigationState()

    var render: NavigationRender? = null
        set(value) {
            field = value
            value?.invoke(state)
        }

    fun dispatch(action: NavigationAction) {
        state = reducer.invoke(action, state)
        render?.invoke(state)
    }
}

data class Forward(val screens: List<Screen>) : NavigationAction
data class Replace(val screens: List<Screen>) : NavigationAction
data class NewStack(val screens: List<Screen>) : NavigationAction
data class BackTo(val screenId: String) : NavigationAction
object Back : NavigationAction
object BackToRoot : NavigationAction
object Exit : NavigationAction

/**
 * The stack actions: a screen id missing from the stack leaves backTo without effect.
 */
fun reduceStack(action: NavigationAction, state: NavigationState): NavigationState {
    val chain = state.chain
    return when (action) {
        is Forward -> NavigationState(chain + action.screens)
        is Replace -> NavigationState(chain.dropLast(1) + action.screens)
        is NewStack -> NavigationState(action.screens)
        is BackTo -> chain.indexOfLast { it.id == action.screenId }
            .let { if (it < 0) state else NavigationState(chain.take(it + 1)) }
        Back -> NavigationState(chain.dropLast(1))
        BackToRoot -> NavigationState(chain.take(1))
        Exit -> NavigationState()
        else -> state
    }
}

fun Modo.forward(screen: Screen, vararg screens: Screen) = dispatch(Forward(listOf(screen, *screens)))

fun Modo.replace(screen: Screen, vararg screens: Screen) = dispatch(Replace(listOf(screen, *screens)))

fun Modo.newStack(screen: Screen, vararg screens: Screen) = dispatch(NewStack(listOf(screen, *screens)))

fun Modo.backTo(screenId: String) = dispatch(BackTo(screenId))

fun Modo.back() = dispatch(Back)

fun Modo.backToRoot() = dispatch(BackToRoot)

fun Modo.exit() = dispatch(Exit)
