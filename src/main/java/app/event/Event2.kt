package app.event

class Event2
