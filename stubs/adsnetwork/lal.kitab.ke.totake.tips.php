{"ID":"1","myadsID":"1"}
