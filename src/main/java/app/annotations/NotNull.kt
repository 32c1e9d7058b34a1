package app.annotations

annotation class NotNull
